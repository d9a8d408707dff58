/*
 * Keeps a cache of tiles as key.zip files in a directory under rootPath, and downloads a missing
 * tile from baseUrl. fetchTile queues downloads on one background thread and records queued keys
 * in pendingTiles so that a key is not queued twice. readTile opens a cached zip and builds a
 * Tile2 with one sub-tile per zip entry. A geom.pid file in the same directory stores the last
 * sweep time. canEvict compares the local file time with the server's. Subclasses supply isOnline
 * and may override createDirectory.
 */
package com.draradex.geom;

import com.draradex.logging.Log2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class GeomStorage implements TileStorage {
	String baseUrl;
	String rootPath;
	File cacheDir;
	
	/**
	 * With a single thread, downloads run one at a time in the order they were queued.
	 */
	ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * Keys are added on the caller's thread and removed on the executor thread, hence the
	 * synchronized set.
	 */
	Set<String> pendingTiles = Collections.synchronizedSet(new HashSet<String>());
	
	public GeomStorage(String rootPath, String baseUrl) {
		this.rootPath = rootPath;
		// Ensures rootPath ends with a slash, so "/data/geom" becomes "/data/geom/".
		if (!this.rootPath.endsWith("/")) {
			this.rootPath = this.rootPath + "/";
		}
		this.baseUrl = baseUrl;
	}

	@Override
	public final List<String> listStoredKeys() {
		// Stays null, not an empty list, when the directory is missing or lists no files.
		List<String> keys = null;
		
		File dir = getDirectory();
		if (dir != null) {
			String[] names = dir.list();
			int size = 0;
			if (names != null) {
				size = names.length;
			}
			
			if (size > 0) {
				keys = new ArrayList<String>(size);
				
				for (int i = 0; i < size; i++) {
					String s = names[i];
					// The key is the text before ".zip", so "a12.zip" gives "a12". Names without
					// it, such as geom.pid, are skipped.
					int idx = s.indexOf(".zip");
					if (idx != -1) {
						keys.add(s.substring(0, idx));
					}
				}
			}
		}
		
		return keys;
	}
	
	@Override
	public final void setLastSweepTime(long time) {
		File dir = getDirectory();
		if (dir != null) {
			try {
				File pidFile = new File(dir, "geom.pid");
				if (pidFile.exists() || pidFile.createNewFile()) {
					// Opening with append set to false replaces any earlier time.
					FileOutputStream out = new FileOutputStream(pidFile, false);
					PrintWriter writer = new PrintWriter(out);
					try {
						writer.write(String.valueOf(time));
						writer.flush();
					} finally {
						out.close();
						writer.close();
					}
				}
			} catch (Exception ex) {
				// A failure is only logged, so the caller cannot tell whether the time was stored.
				Log2.logException("MulticastStorageService", ex);
			}
		}
	}
	
	// Retries a failed download up to five more times, one second apart
	final void downloadTile(File geomDirectory, File tileFile, String key, int attempt)
		throws IOException, InterruptedException {
		
		HttpURLConnection conn = null;
		
		try {
			try {
				URL url = new URL(baseUrl + "/" + tileFile.getName());
				conn = (HttpURLConnection)url.openConnection();
				conn.setRequestMethod("GET");
				conn.setConnectTimeout(600*1000);
				conn.setReadTimeout(600*1000);
				
				InputStream in = conn.getInputStream();
				// The download is written to key.part and renamed only after the stream is read to
				// the end. An interrupted download therefore never shows up as key.zip for
				// fetchTile or readTile.
				File tmpFile = new File(geomDirectory, key + ".part");
				if (tmpFile.exists()) {
					tmpFile.delete();
				}
				
				FileOutputStream out = new FileOutputStream(tmpFile);
				try {
					byte[] buff = new byte[4096];
					for (int read = in.read(buff); read != -1; read = in.read(buff)) {
						out.write(buff, 0, read);
					}
					out.flush();
					out.close();
					in.close();				
					tmpFile.renameTo(tileFile);

				} finally {
					out.close();
					in.close();
				}
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
			}
		} catch (IOException ex) {
			Log2.logException("MulticastStorageService", ex);
			if (attempt < 5) {
				Thread.sleep(1000);
				// The retry runs inside this catch. Each nested call deletes its own leftover
				// .part file in its finally.
				downloadTile(geomDirectory, tileFile, key, attempt + 1);
			} else {
				throw ex;
			}
		} finally {
			// This runs after success as well. By then the rename has moved the .part file, so
			// usually nothing is left to delete.
			File tmpFile = new File(geomDirectory, key + ".part");
			if (tmpFile.exists()) {
				tmpFile.delete();
			}
		}
	}
	
	@Override
	public final void fetchTile(final String key, final TileCallback callback) {
		final File geomDirectory = getDirectory();
		if (geomDirectory != null) {
			final File tileFile = new File(geomDirectory, key + ".zip");
			// A cached tile reports success at once on the caller's thread, without any network
			// check.
			if (tileFile.exists()) {
				if (callback != null) {
					callback.onSuccess(key);
				}
			} else if (!pendingTiles.contains(key)) {
				pendingTiles.add(key);
				
				executor.execute(new Runnable() {
					@Override
					public void run() {
						try {
							// When offline, the request fails straight away without retries.
							if (isOnline()) {
								downloadTile(geomDirectory, tileFile, key, 0);
								if (callback != null) {
									callback.onSuccess(key);
								}
							} else {
								if (callback != null) {
									callback.onFailure(key);
								}
							}
						} catch (Exception ex) {
							Log2.logException("MulticastStorageService", ex);
							if (callback != null) {
								callback.onFailure(key);
							}
						} finally {
							// The key is removed in finally, so it can be fetched again after a
							// success or a failure. Iterating a synchronized set requires holding
							// its lock by hand.
							synchronized (pendingTiles) {
								for (Iterator<String> it = pendingTiles.iterator(); it.hasNext();) {
									if (key.equals(it.next())) {
										it.remove();
										break;
									}
								}
							}
						}
					}
				});
			}
		}
	}

	@Override
	public final boolean canEvict(String tileName) {
		// Becomes true only if a local copy exists, the server is reachable, HEAD returns 200, and
		// the server's Last-Modified is newer than the local file. getLastModified returns 0 when
		// the header is absent, which leaves this false.
		boolean canEvict = false;
		
		File geomDirectory = getDirectory();
		if (geomDirectory != null) {
			File tileFile = new File(geomDirectory, tileName + ".zip");
			if (tileFile.exists()) {
				if (isOnline()) {
					HttpURLConnection conn = null;
					
					try {
						URL url = new URL(baseUrl + "/" + tileFile.getName());
						conn = (HttpURLConnection)url.openConnection();
						conn.setRequestMethod("HEAD");
						conn.setConnectTimeout(600*1000);
						conn.setReadTimeout(600*1000);
						conn.connect();
						
						if (conn.getResponseCode() == 200) {
							long remoteFileModifiedTime = conn.getLastModified();
							long localFileModifiedTime = tileFile.lastModified();
							if (remoteFileModifiedTime > localFileModifiedTime) {
								canEvict = true;
							}
						}
					} catch (Exception ex) {
						Log2.logException("MulticastStorageService", ex);
					} finally {
						if (conn != null) {
							conn.disconnect();
						}
					}
				}
			}
		}

		return canEvict;
	}

	@Override
	public final long getStoredLastSweep() {
		File dir = getDirectory();

		try {
			if (dir != null) {
				File pidFile = new File(dir, "geom.pid");
				if (pidFile.exists()) {
					FileInputStream in = new FileInputStream(pidFile);
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					try {
						byte[] buff = new byte[4096];
						for (int read = in.read(buff); read != -1; read = in.read(buff)) {
							out.write(buff, 0, read);
						}
						out.flush();
						// The file's contents are parsed as a decimal long, so "12345" gives
						// 12345. Text that cannot be parsed throws, is logged, and falls through
						// to the directory time.
						return Long.valueOf(new String(out.toByteArray()));
					} finally {
						out.close();
						in.close();
					}
				}
			} else {
				// -1 means no directory is available.
				return -1;
			}
		} catch (Exception ex) {
			Log2.logException("MulticastStorageService", ex);
		}
		
		// Without a readable stored value, fall back to the directory's time
		return dir.lastModified();
	}

	@Override
	public final Tile2 readTile(final String key) {
		// Stays null if there is no directory or no zip for the key.
		Tile2 retval = null;
		
		File dir = getDirectory();
		try {
			if (dir != null) {
				File zipTileFile = new File(dir, key + ".zip");
				if (zipTileFile.exists()) {
					FileInputStream in = new FileInputStream(zipTileFile);
					ZipInputStream zipIn = new ZipInputStream(in);
					try {
						GeomParser parser = new GeomParser();
						
						Map<String, Tile2> subTiles = new HashMap<String, Tile2>();
						
						try {
							// Only entry names are read here. Each entry gets a ZipTileData that
							// holds the zip file, the parser and the part of the name after the
							// dot.
							for (ZipEntry entry = zipIn.getNextEntry(); entry != null; entry = zipIn.getNextEntry()) {
								String entryName = entry.getName();

								// The name is split at its first dot, so "a12.geom" gives subKey
								// "a12" and fileName "geom". A name with no dot makes substring
								// throw, and the outer catch wraps that in GeomException.
								int idx = entryName.indexOf(".");
								String subKey = entryName.substring(0, idx);
								String fileName = entryName.substring(idx + 1);

								Tile2 tileData = new ZipTileData(zipTileFile, parser, fileName);
								tileData.tileName = subKey;
								
								subTiles.put(subKey, tileData);
							}
						} catch (IOException ex) {
							zipTileFile.delete();
							return retval;
						}
						
						retval = new Tile2();
						retval.tileName = key;
						retval.subTiles = subTiles;
					} finally {
						zipIn.close();
						in.close();
					}
				}
			}
		} catch (Exception ex) {
			throw new GeomException(ex);
		}
		
		return retval;
	}

	@Override
	public final long getStoredSize() {
		// Sums the sizes of every file in the directory, including geom.pid and any .part file.
		// Returns -1 when there is no directory.
		long retval = 0;
		
		File dir = getDirectory();
		if (dir != null) {
			String[] names = dir.list();
			int size = 0;
			if (names != null) {
				size = names.length;
			}
			
			if (size > 0) {
				for (int i = 0; i < size; i++) {
					File tileFile = new File(dir, names[i]);
					retval += tileFile.length();
				}
			}
		} else {
			retval = -1;
		}
		
		return retval;
	}
	
	@Override
	public final long getTileTime(String key) {
		File dir = getDirectory();
		if (dir != null) {
			File tileFile = new File(dir, key + ".zip");
			if (tileFile.exists()) {
				return tileFile.lastModified();
			}
		}
		// -1 means the tile is not cached.
		return -1;
	}
	
	@Override
	public final void deleteTile(String key) {
		File dir = getDirectory();
		if (dir != null) {
			File tileFile = new File(dir, key + ".zip");
			tileFile.delete();
		}
	}
	
	protected File getDirectory() {
		// The directory is created on first use and then reused.
		if (cacheDir == null) {
			cacheDir = createDirectory(rootPath);
		}
		return cacheDir;
	}
	
	protected abstract boolean isOnline();
	
	/**
	 * Returns the File whether or not mkdirs succeeded, so this default never returns null.
	 */
	protected File createDirectory(String rootPath) {
		File geomDirectory = new File(rootPath);
		geomDirectory.mkdirs();
		return geomDirectory;
	}	
}
