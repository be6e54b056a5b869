/*
 * Runs each request on a new thread. send opens the connection, writes the form body for a POST,
 * rejects statuses of 400 or more, then streams the body into memory or a file. request passes the
 * outcome to post, which calls onProgress, onError or onComplete on the main looper's handler,
 * depending on which argument is set.
 */
package com.alnoza.Toolbox;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP requests off the main thread. Each listener call is posted to the main thread; a failure or
 * an HTTP status of 400 or more ends in onError.
 */
public final class HttpRequests
{
	private HttpRequests()
	{}

	/** GET, the body as UTF-8 text. */
	public static void fetch(String url, RequestListener listener)
	{
		request(url, null, null, listener);
	}

	/** POST of the form body, the answer as UTF-8 text. */
	public static void postForm(String url, String form, RequestListener listener)
	{
		request(url, form, null, listener);
	}

	/** GET into the file, with percent progress while the body comes in. */
	public static void download(String url, String file, RequestListener listener)
	{
		request(url, null, new File(file), listener);
	}

	/** GET of image bytes. */
	public static void load(String url, RequestListener listener)
	{
		// Sends the same GET as fetch; onComplete gets both the text and the bytes either way.
		request(url, null, null, listener);
	}

	private static void request(final String url, final String form, final File file, final RequestListener listener)
	{
		new Thread(new Runnable() {
			@Override
			public void run()
			{
				try
				{
					byte[] body = send(url, form, file, listener);
					// A progress of -1 marks a final result; for a download the body went to the
					// file, so the text and bytes are empty.
					post(listener, -1, null, new String(body, StandardCharsets.UTF_8), body);
				}
				catch (Exception e)
				{
					// Falls back to toString when the exception has no message, so onError never
					// receives null.
					post(listener, -1, e.getMessage() == null ? e.toString() : e.getMessage(), null, null);
				}
			}
		}).start();
	}

	private static byte[] send(String url, String form, File file, RequestListener listener) throws Exception
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// The connect and the read each give up after 15 seconds, which ends in onError.
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		try
		{
			if (form != null)
			{
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				try (OutputStream out = connection.getOutputStream())
				{
					out.write(form.getBytes(StandardCharsets.UTF_8));
				}
			}
			int status = connection.getResponseCode();
			if (status >= 400)
			{
				throw new Exception("HTTP " + status);
			}
			// This is -1 when the server sends no length, which turns progress reporting off.
			long length = connection.getContentLengthLong();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			OutputStream target = bytes;
			if (file != null)
			{
				File parent = file.getParentFile();
				if (parent != null)
				{
					FileChecker.checkDirectory(parent);
				}
				// The file stream is closed as target by the try-with-resources below.
				target = new FileOutputStream(file);
			}
			try (InputStream in = connection.getInputStream(); OutputStream out = target)
			{
				byte[] buffer = new byte[8192];
				long done = 0;
				int read;
				while ((read = in.read(buffer)) != -1)
				{
					out.write(buffer, 0, read);
					done += read;
					if (file != null && length > 0)
					{
						// Percent done: 4096 of 8192 bytes gives 50, and long arithmetic keeps
						// done*100 from overflowing.
						post(listener, (int) (done * 100 / length), null, null, null);
					}
				}
			}
			return bytes.toByteArray();
		}
		finally
		{
			connection.disconnect();
		}
	}

	private static void post(final RequestListener listener, final int progress, final String error, final String text, final byte[] bytes)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run()
			{
				// The checks run in this order, so a final result, with progress -1 and no error,
				// reaches onComplete.
				if (progress >= 0)
				{
					listener.onProgress(progress);
				}
				else if (error != null)
				{
					listener.onError(error);
				}
				else
				{
					listener.onComplete(text, bytes);
				}
			}
		});
	}
}
