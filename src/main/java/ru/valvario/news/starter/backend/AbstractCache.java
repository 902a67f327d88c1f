/*
 * Stores Serializable objects as files in one directory and reads them back only while they are
 * younger than a given age. Subclasses get a file from cacheFile(tag, key), then call put to write
 * it and get to read it. A file's last-modified time is its age, so each put restarts that entry's
 * clock. Read and write errors are swallowed, so an error and a cache miss both come back as null.
 * clear deletes files by name prefix and age.
 */
package ru.valvario.news.starter.backend;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

public class AbstractCache {

	private static final String LOGTAG = AbstractCache.class.getName();
	protected final File directory;

	public AbstractCache(File directory) {
		this.directory = directory;
	}

	/**
	 * Returns null when the file is missing, when it is at least ttl milliseconds old, or when it
	 * cannot be read. With ttl Long.MAX_VALUE any existing file is read; with a negative ttl a
	 * file not dated in the future never is.
	 */
	protected Serializable get(File f, long ttl) {
		Serializable item = null;
		try {
			if (f.exists()) {
				long age = new Date().getTime() - f.lastModified();
				if (age < ttl) {
					item = readFromCache(f);
				}
			}
		} catch (Exception e) {
		}
		return item;
	}

	protected void put(File file, Serializable data) {
		try {
			writeToCache(file, data);
		} catch (Exception e) {
		}
	}

	private void writeToCache(File cacheFile, Serializable data)
			throws IOException {
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(new FileOutputStream(cacheFile));
			oos.writeObject(data);
			oos.flush();
		} finally {
			if (oos != null)
				oos.close();
		}
	}

	private Serializable readFromCache(File cacheFile) throws Exception {
		ObjectInputStream ois = null;
		try {
			ois = new ObjectInputStream(new FileInputStream(cacheFile));
			return (Serializable) ois.readObject();
		} finally {
			if (ois != null)
				ois.close();
		}
	}

	/**
	 * The hex comes from a positive BigInteger, which drops leading zeros. A hash starting with
	 * byte 0x0a gives 31 digits, so one '0' is prepended. The result is directory/tag-<32 hex
	 * digits>.
	 */
	protected File cacheFile(String tag, String key) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] hash = md.digest(key.getBytes());
			String md5 = new BigInteger(1, hash).toString(16);

			// pad the hex digest to the full 32 characters
			while (md5.length() < 32)
				md5 = "0" + md5;

			File f = new File(directory, String.format("%s-%s", tag, md5));
			return f;
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	protected void remove(File file) {
		file.delete();
	}

	/**
	 * listFiles returns null when the directory cannot be listed, and the null check then turns
	 * the call into a no-op.
	 */
	protected void clear(final String prefix, final long ttl) {
		final long now = new Date().getTime();
		File[] selected = directory.listFiles(new FileFilter() {

			@Override
			public boolean accept(File f) {
				return f.getName().startsWith(prefix)
						&& now - f.lastModified() > ttl;
			}
		});
		if (selected != null) {
			for (File f : selected) {
				f.delete();
			}
		}
	}
}
