/*
 * A tile whose segments are parsed lazily from the zip entry named tileName.entryName. getSegments
 * returns the superclass list. Only when that list is null does it open the zip, hand the stream
 * to the parser and read the list again.
 */
package com.draradex.geom;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipTileData extends Tile2 {
	File file;
	TileParser loader;
	String entryName;
	
	public ZipTileData(File file, TileParser loader, String entryName) {
		super();
		this.file = file;
		this.loader = loader;
		this.entryName = entryName;
	}
	
	private InputStream openStream() {
		try {
			// open tile streams
			String name = tileName + "." + entryName;
			InputStream is = null;
			
			is = new FileInputStream(file);
			ZipInputStream zipIs = new ZipInputStream(is);
			
			is = zipIs;
			ZipEntry entry = zipIs.getNextEntry();
			// Entries are scanned in order until the name matches, leaving the stream at that
			// entry's data. If nothing matches, the scan stops at the end of the archive.
			while(entry != null && (name.equals(entry.getName()) == false)) {
				entry = zipIs.getNextEntry();
			}

			return is;
		} 
		catch(IOException e) {
			throw new GeomException(e);
		}
	}
	
	/**
	 * Parses the tile from the zip file on first access.
	 */
	@Override
	public final List<Segment> getSegments() {
		
		// check for segment cache
		List<Segment> segs = super.getSegments();
		if (segs == null) {
			loader.parseTile(this, openStream());
			segs = super.getSegments();
		}
		
		return segs;
	}
}
