/*
 * Base Activity for the app's screens. onCreate registers the activity in BaseApplication's
 * activities list, builds the page from createPage, then calls initViews and loadData in that
 * order; onDestroy removes the activity from the list again. Menu creation, menu item selection,
 * Home presses and permission results are relayed to listener fields that subclasses may set, and
 * each is skipped when null. The remaining helpers control the action bar, the status bar, menu
 * items and toasts.
 */
package com.alnoza.Toolbox;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

/**
 * 基础Activity类，
 * 是所有Activity都需要继承的父类。
 */
public class BaseActivity extends Activity
{
	/**关于主菜单item项目的监听器*/
	protected MenuItemListener menuItemListener;
	/**主菜单创建之后的监听器*/
	protected OptionsMenuCreatedListener optionsMenuListener;
	/**主菜单的内容*/
	private Menu optionsMenu;
	/**单个页面，应用此框架之后，页面就用View对象代表*/
	private View2 currentPage;
	/**当Home键被点击时的监听器*/
	protected HomeClickListener homeListener;
	/**当权限操作结束时的监听器*/
	protected PermissionResultListener permissionListener;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A result without an Intent skips UrlIntent entirely.
		if (data != null)
		{
			new UrlIntent(data);
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		((BaseApplication) getApplication()).activities.add(this);

		// createPage runs before setContentView, and initViews runs after it, so the views already
		// exist when subclasses bind data in initViews.
		currentPage = createPage();
		
		// The base createPage returns null, so a subclass that does not override it gets no
		// content view from this method.
		if (currentPage != null)
		{
			setContentView(currentPage.createView());
		}
		
		initViews();

		loadData();

		// Any exception while reading the extra is printed, and onCreate still completes.
		try {
			getIntent().getStringExtra("param");
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * 创建子页面内容，
	 * 在这个方法中的所有view都属于当前Activity
	 * @return 创建好ViewWrapper返回即可
	 */
	public View2 createPage()
	{
		return null;
	}
	/**
	 * 加载完成后再对子页面的内容进行配置，
	 * 比如由于上文提到的所有view都属于当前activity，
	 * 如果想给TextView等控件设定字段文本内容，
	 * 需要在初始化之后对控件进行数据绑定。
	 * */
	public void initViews()
	{}
	/**初始化之后加载表单内容*/
	public void loadData()
	{}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Keeping the menu here is what addMenuItem relies on; it needs this method or
		// onPrepareOptionsMenu to have run at least once.
		optionsMenu = menu;
		// The listener fires after the menu is stored, so it can call addMenuItem.
		if (optionsMenuListener != null) {
			optionsMenuListener.onMenuCreated();
		}
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		((BaseApplication) getApplication()).activities.remove(this);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		CharSequence menuItem = item.getTitle();
		// Items without a title are checked as possible Home presses. Titled items reach
		// menuItemListener only as their title text, so two items with the same title cannot be
		// told apart.
		if (menuItem == null)
		{
			if (item.getItemId() == android.R.id.home) {
				if (homeListener != null) {
					homeListener.onHomePressed();
				}
			}
		}
		else
		{
			String result = menuItem.toString();
			if (menuItemListener != null) {
				menuItemListener.onMenuItemSelected(result);
			}
		}
		// The framework's default handling still runs after the listeners.
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onPause()
	{
		super.onPause();
	}
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// Refreshes the stored menu every time the menu is prepared.
		optionsMenu = menu;
		return super.onPrepareOptionsMenu(menu);
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The listener receives no request code or grant results, so it must query permission
		// state itself.
		if (permissionListener != null) {
			permissionListener.onPermissionResult();
		}
	}
	@Override
	protected void onRestart()
	{
		super.onRestart();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
	}
	@Override
	protected void onStart()
	{
		super.onStart();
	}
	@Override
	protected void onStop()
	{
		super.onStop();
	}
	/**
	 * 向菜单栏添加一个指定标题的项目
	 * */
	public final void addMenuItem(String title)
	{
		// optionsMenu must already be set by the menu callbacks.
		optionsMenu.add(title);
	}
	/**设置actionBar的可见性*/
	public final void setActionBarVisible(boolean visible)
	{
		// getActionBar returns null when the window has no action bar, and in that case the call
		// does nothing.
		ActionBar actionBar = getActionBar();
		if (actionBar != null)
		{
			if (visible)
			{
				actionBar.show();
			}
			else
			{
				actionBar.hide();
			}
		}
	}
	/**控制状态栏的文字色调为黑色*/
	public final void setLightStatusBar()
	{
		// The light status bar flag needs API 23, so older devices are left unchanged.
		// setSystemUiVisibility replaces all flags with this single flag.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
		{
			View decor = getWindow().getDecorView();
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
	}
	/**控制状态栏的颜色为白色*/
	public final void setStatusBarWhite()
	{
		// Setting the status bar color needs API 21, so older devices keep their default color.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
		{
			getWindow().setStatusBarColor(Color.WHITE);
		}
	}
	/**启动另一个指定的Activity*/
	public final void openActivity(Activity v)
	{
		// Only the class of v is used to build the Intent, so any instance of the target Activity
		// class works.
		startActivity(new Intent(this, v.getClass()));
	}
	/**设置Home键图标为向上*/
	public final void setHomeUpEnabled(boolean enabled)
	{
		ActionBar actionBar = getActionBar();
		if (actionBar != null)
		{
			// Both flags change together, so the Home button is either enabled and shown as "up",
			// or neither.
			if (enabled)
			{
				actionBar.setHomeButtonEnabled(true);
				actionBar.setDisplayHomeAsUpEnabled(true);
			}
			else
			{
				actionBar.setHomeButtonEnabled(false);
				actionBar.setDisplayHomeAsUpEnabled(false);
			}
		}
	}
	public final void showToast(Object text)
	{
		// toText turns any object into the string that is shown.
		String toast = ToolboxUtils.toText(text);
		Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
	}
}
