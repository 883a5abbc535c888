/*
 * Guesses an image MIME type by opening a file and matching its first bytes against JPEG, GIF, PNG
 * and BMP signatures, returning null when the file is null, missing, unreadable or unmatched.
 */
package com.lenovo.lv.note.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageMimeDetector
{
	public static String getImageMimeType(File file)
	{
		if ((file == null) || (!file.exists()))
			return null;
		InputStream in = null;
		try
		{
			in = new FileInputStream(file);
			return detectImageMimeType(in);
		}
		catch (IOException e)
		{
			return null;
		}
		finally
		{
			// The stream is closed on every path, and a failing close is ignored so the result
			// still returns.
			if (in != null)
				try
				{
					in.close();
				}
				catch (IOException e)
				{
				}
		}
	}

	// Detects the image type from the file's leading magic bytes.
	private static String detectImageMimeType(InputStream in)
	{
		if (in != null)
			try
			{
				byte[] infoBit = new byte[8];
				// The count read is not checked, so slots a short file leaves unfilled stay zero;
				// infoBit is always 8 long, so each length test below holds and the first matching
				// signature wins.
				in.read(infoBit);
				// JPEG: FF D8
				if ((infoBit.length >= 2) && (infoBit[0] == -1) && (infoBit[1] == -40))
					return "image/jpg";
				// GIF87a / GIF89a
				if ((infoBit.length >= 6) && (infoBit[0] == 71) && (infoBit[1] == 73) && (infoBit[2] == 70) && (infoBit[3] == 56) && ((infoBit[4] == 55) || (infoBit[4] == 57)) && (infoBit[5] == 97))
					return "image/gif";
				// PNG signature
				if ((infoBit.length >= 8) && (infoBit[0] == -119) && (infoBit[1] == 80) && (infoBit[2] == 78) && (infoBit[3] == 71) && (infoBit[4] == 13) && (infoBit[5] == 10) && (infoBit[6] == 26) && (infoBit[7] == 10))
					return "image/png";
				// BMP: "BM"
				if ((infoBit.length >= 2) && (infoBit[0] == 66) && (infoBit[1] == 77))
					return "application/x-bmp";
			}
			catch (IOException e)
			{
			}
		return null;
	}
}
