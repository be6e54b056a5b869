/*
 * Holds a decoded Movie and redraws itself every frame, picking the frame from the time elapsed
 * since the first draw.
 */
package com.alnoza.Toolbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

import java.io.InputStream;

/**
 * Plays an animated GIF, scaled to the view's size, and loops it.
 */
public final class GifView extends View
{
	private Movie movie;
	private long start;

	public GifView(Context context)
	{
		super(context);
		// Movie frames are drawn into a software layer rather than a hardware-accelerated canvas.
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	}

	public void setMovieResource(int resource)
	{
		setMovie(Movie.decodeStream(getResources().openRawResource(resource)));
	}

	public void setMovieResource(String path)
	{
		setMovie(Movie.decodeFile(path));
	}

	public void setMovieResource(InputStream stream)
	{
		setMovie(Movie.decodeStream(stream));
	}

	private void setMovie(Movie movie)
	{
		this.movie = movie;
		// Reset so that the next draw restarts playback from the first frame.
		start = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		if (movie == null || movie.width() == 0 || movie.height() == 0)
		{
			return;
		}
		long now = SystemClock.uptimeMillis();
		if (start == 0)
		{
			start = now;
		}
		// A zero duration becomes 1000 so the modulo never divides by zero; for example, a
		// duration of 800 and 2000 ms elapsed give a frame time of 400.
		int duration = movie.duration() > 0 ? movie.duration() : 1000;
		movie.setTime((int) ((now - start) % duration));
		canvas.save();
		canvas.scale((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
		movie.draw(canvas, 0, 0);
		canvas.restore();
		// Requests another draw at once, which keeps the animation looping.
		invalidate();
	}
}
