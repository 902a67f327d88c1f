/*
 * Streams each archive entry into a file under dest, creating folders as needed. It stops with an
 * IOException at the first entry whose path resolves outside dest.
 */
package com.redmadrobot.android.framework.components;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip archive into a folder, keeping the archive's folder structure.
 */
public class ZipUtility
{
	public static void unzip(File zip, File dest) throws IOException
	{
		ZipInputStream in = new ZipInputStream(new FileInputStream(zip));
		try
		{
			byte[] buf = new byte[8192];
			ZipEntry entry;
			while ((entry = in.getNextEntry()) != null)
			{
				File out = new File(dest, entry.getName());
				String base = dest.getCanonicalPath();
				String path = out.getCanonicalPath();
				// Both paths are canonical, so a name containing .. is judged by where it really
				// lands. The added separator keeps /data/out2 from passing as inside /data/out.
				// Files written before the failing entry stay on disk.
				if (!path.equals(base) && !path.startsWith(base + File.separator))
					throw new IOException("Zip entry lies outside the destination folder: " + entry.getName());
				if (entry.isDirectory())
				{
					out.mkdirs();
					continue;
				}
				out.getParentFile().mkdirs();
				OutputStream os = new FileOutputStream(out);
				try
				{
					int n;
					while ((n = in.read(buf)) != -1)
						os.write(buf, 0, n);
				}
				finally
				{
					os.close();
				}
			}
		}
		finally
		{
			in.close();
		}
	}
}
