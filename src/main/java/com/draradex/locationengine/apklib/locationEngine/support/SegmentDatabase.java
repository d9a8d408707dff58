package com.draradex.locationengine.apklib.locationEngine.support;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import com.draradex.geom.DataSource;
import com.draradex.geom.Node;
import com.draradex.geom.Segment;
import com.draradex.geom.Tile2;
import com.draradex.maputils.BoundingBox;
import com.draradex.maputils.GeoMath;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// segment database
public final class SegmentDatabase implements DataSource
{
	// data members

	// singleton instance
	static SegmentDatabase instance;

	// database helper instance
	DatabaseHelper helper;

	// database
	SQLiteDatabase database;

	/**
	 * Kept so getDataSize can report the size of the database file.
	 */
	File databaseFile;

	/**
	 * Segments are matched by exact quadkey string, so stored tile names must be at the level
	 * GeoMath.getTileRanges returns for this value. Rows stored at another level are never found
	 * by loadObjects.
	 */
	int tileLevel;

	// construction

	// constructor
	private SegmentDatabase(Context context)
	{
		// get location of database file
		this.databaseFile = context.getDatabasePath(DatabaseHelper.DATABASE_NAME);

		this.tileLevel = 14; // note: hard-coded

		// create database helper instance
		DatabaseHelper helper = this.helper = new DatabaseHelper(context);

		// open database
		SQLiteDatabase db = this.database = helper.getWritableDatabase();

		// enable write-ahead logging if the API is available
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			// Write-ahead logging lets readers run while a write is in progress on this single
			// shared connection. The method exists only from HONEYCOMB on, hence the check.
			db.enableWriteAheadLogging();
		}
	}

	// methods

	// get instance, lazily instantiated if necessary
	public static synchronized SegmentDatabase getInstance(Context context)
	{
		// Synchronized so that two first callers cannot open two helpers on the same file. Only
		// the first caller's context is used; later contexts are ignored.
		if (SegmentDatabase.instance == null)
		{
			SegmentDatabase.instance = new SegmentDatabase(context);
		}

		return SegmentDatabase.instance;
	}

	// read a Double from the cursor at a particular index
	private static Double readDouble(Cursor cc, int index)
	{
		// Checking isNull first keeps a SQL NULL as null, rather than whatever getDouble yields
		// for it, so a missing value is never read as 0.
		return cc.isNull(index) ? null : cc.getDouble(index);
	}

	// read Float from the cursor
	private static Float readFloat(Cursor cc, int index)
	{
		return cc.isNull(index) ? null : cc.getFloat(index);
	}

	// read Long from the cursor
	private static Long readLong(Cursor cc, int index)
	{
		return cc.isNull(index) ? null : cc.getLong(index);
	}

	// read segment map from the cursor
	private static Map<Long, Segment> readSegmentMap(Cursor cc)
	{
		// create segment map
		// note: we use a LinkedHashMap to preserve key order
		Map<Long, Segment> segmentMap = new LinkedHashMap<Long, Segment>();

		// create a map of incoming segment identifiers by segment identifier
		Map<Long, Set<Long>> incomingSegmentMap = new HashMap<Long, Set<Long>>();

		// create a map of outgoing segment identifiers by segment identifier
		Map<Long, Set<Long>> outgoingSegmentMap = new HashMap<Long, Set<Long>>();

		// enumerate records
		while (cc.moveToNext())
		{
			// segment identifier
			Long segmentId = readLong(cc, 0);

			// attempt to lookup segment
			Segment segment = segmentMap.get(segmentId);

			// determine whether this is the first record we've seen for the segment
			boolean firstTimeForSegment = segment == null;

			// if this is the first time we've seen the segment
			if (firstTimeForSegment)
			{
				// create new segment
				segment = new Segment();

				// update map
				segmentMap.put(segmentId, segment);

				// set segment id
				segment.segmentId = segmentId;

				// start node
				Node startNode = new Node();

				// id
				startNode.nodeId = readLong(cc, 1);

				// lat
				startNode.latitude = readDouble(cc, 2);

				// lon
				startNode.longitude = readDouble(cc, 3);

				// elevation
				startNode.elevation = readFloat(cc, 4);

				// update segment
				segment.startNodeId = startNode.nodeId;
				// Node and speed fields are read only from a segment's first row. Later rows for
				// the same segment repeat them and add only neighbour ids.
				segment.startNode = startNode;

				// end node
				Node endNode = new Node();

				// id
				endNode.nodeId = readLong(cc, 5);

				// lat
				endNode.latitude = readDouble(cc, 6);

				// lon
				endNode.longitude = readDouble(cc, 7);

				// elevation
				endNode.elevation = readFloat(cc, 8);

				// update segment
				segment.endNodeId = endNode.nodeId;
				segment.endNode = endNode;

				// speed
				segment.speed = readFloat(cc, 9);
			}

			// incoming
			Long incoming = readLong(cc, 10);

			// if an incoming segment identifier is valid
			if (incoming != null)
			{
				// get unique incoming collection
				Set<Long> uniqueIncoming = incomingSegmentMap.get(segmentId);

				// if this is the first time we've seen the segment
				if (uniqueIncoming == null)
				{
					// create new collection
					uniqueIncoming = new HashSet<Long>();
					// The two left joins yield one row per incoming×outgoing pair. A segment with
					// 2 incoming and 3 outgoing segments spans 6 rows, each incoming id appearing
					// 3 times. The set keeps each id once.
					incomingSegmentMap.put(segmentId, uniqueIncoming);
				}

				// add unique incoming segment identifier
				if (uniqueIncoming.add(incoming))
				{
					// get incoming collection
					List<Long> incomingList = segment.incoming;

					// if this is the first time we've seen the segment
					if (incomingList == null)
					{
						// create new collection
						incomingList = new ArrayList<Long>();
						// The list is created only when a first neighbour is found, so
						// segment.incoming stays null for a segment with none.
						segment.incoming = incomingList;
					}

					// add incoming segment
					incomingList.add(incoming);
				}
			}

			// outgoing
			Long outgoing = readLong(cc, 11);

			// if an outgoing segment identifier is valid
			if (outgoing != null)
			{
				// get unique outgoing collection
				Set<Long> uniqueOutgoing = outgoingSegmentMap.get(segmentId);

				// if this is the first time we've seen the segment
				if (uniqueOutgoing == null)
				{
					// create new collection
					uniqueOutgoing = new HashSet<Long>();
					// The same pairing applies here: each outgoing id repeats once per incoming
					// row. The set removes the repeats.
					outgoingSegmentMap.put(segmentId, uniqueOutgoing);
				}

				// add unique outgoing segment identifier
				if (uniqueOutgoing.add(outgoing))
				{
					// get outgoing collection
					List<Long> outgoingList = segment.outgoing;

					// if this is the first time we've seen the segment
					if (outgoingList == null)
					{
						// create new collection
						outgoingList = new ArrayList<Long>();
						// segment.outgoing likewise stays null when the end node has no successor.
						segment.outgoing = outgoingList;
					}

					// add outgoing segment
					outgoingList.add(outgoing);
				}
			}
		}

		// Rows are grouped by map lookup, not by adjacency, so row order does not matter. The map
		// iterates in first-seen order.
		return segmentMap;
	}

	// bind a nullable Double to a statement
	private static void bindDouble(SQLiteStatement st, int index, Double value)
	{
		if (value != null)
		{
			st.bindDouble(index, value);
		}
		else
		{
			st.bindNull(index);
		}
	}

	// bind a nullable Float to a statement
	private static void bindFloat(SQLiteStatement st, int index, Float value)
	{
		if (value != null)
		{
			// SQLiteStatement has no float binding, so the value is widened to double. It is
			// stored in a real column.
			st.bindDouble(index, value);
		}
		else
		{
			st.bindNull(index);
		}
	}

	// bind a nullable Long to a statement
	private static void bindLong(SQLiteStatement st, int index, Long value)
	{
		if (value != null)
		{
			st.bindLong(index, value);
		}
		else
		{
			st.bindNull(index);
		}
	}

	// bind a nullable String to a statement
	private static void bindString(SQLiteStatement st, int index, String value)
	{
		// if the string is valid
		if (value != null && value.trim().length() > 0)
		{
			// bind the string we've been passed
			st.bindString(index, value);
		}
		else
		{
			// bind null
			st.bindNull(index);
		}
	}

	// get segments from the database
	@Override
	public final Map<Long, Segment> loadObjects(BoundingBox region)
	{
		Cursor cc = null;

		try
		{
			// A region with any side at ±Double.MAX_VALUE skips tile filtering and returns every
			// segment in the table.
			Map<Long, Segment> result;

			// if the region is valid
			if (region.maxLatitude != Double.MAX_VALUE && region.minLongitude != -Double.MAX_VALUE && region.minLatitude != -Double.MAX_VALUE && region.maxLongitude != Double.MAX_VALUE)
			{
				// get tile ranges
				int[] tileRanges = GeoMath.getTileRanges(region, tileLevel);

				// get tile name collection
				List<String> indexingTileNameList = new ArrayList<String>();

				// compute tile names from lat, lon, level -> indexing tile names
				for (int tileX = tileRanges[0]; tileX <= tileRanges[2]; tileX++)
				{
					// tileRanges holds min X, min Y, max X, max Y (all inclusive) and the level at
					// index 4. For example, X 100..101 and Y 200..202 give 6 quadkeys and 6
					// placeholders.
					for (int tileY = tileRanges[1]; tileY <= tileRanges[3]; tileY++)
					{
						// compute tile name
						String tileName = GeoMath.toQuadKey(tileX, tileY, tileRanges[4]);

						// add tile name to the collection
						indexingTileNameList.add(tileName);
					}
				}

				// count of indexing tile names
				int indexingTileNameListCount = indexingTileNameList.size();

				// placeholder list for the "in" clause
				StringBuilder indexingTileNameBuilder = new StringBuilder();

				// collection of statement parameters
				// initial capacity is the # indexing tiles + start/end lat/lon coords for bounds check
				List<String> parameterList = new ArrayList<String>(indexingTileNameListCount + 8);

				// for each indexing tile name
				for (int i = 0; i < indexingTileNameListCount; i++)
				{
					// get indexing tile name
					String indexingTileName = indexingTileNameList.get(i);

					// if this isn't the first indexing tile name
					if (i > 0)
					{
						// append separator
						indexingTileNameBuilder.append(", ");
					}

					// append parameter placeholder
					indexingTileNameBuilder.append("?");

					// add the tile name to the collection
					parameterList.add(indexingTileName);
				}

				// convert lat, lon -> string equivalent

				// SW lat
				String sLatitude = region.minLatitude.toString();

				// NE lat
				String eLatitude = region.maxLatitude.toString();

				// SW lon
				String sLongitude = region.minLongitude.toString();

				// NE lon
				String eLongitude = region.maxLongitude.toString();

				// add parameters to boundary-check the return set

				// starting latitude
				parameterList.add(sLatitude);
				// Each bound is added twice because each predicate tests both endpoints. A segment
				// is kept if either endpoint lies strictly past that bound, so one crossing the
				// box edge still qualifies.
				parameterList.add(sLatitude);

				// ending latitude
				parameterList.add(eLatitude);
				parameterList.add(eLatitude);

				// starting longitude
				parameterList.add(sLongitude);
				parameterList.add(sLongitude);

				// ending longitude
				parameterList.add(eLongitude);
				// The order must match the placeholders: tile names first, then south, north,
				// west, east, two each. The text values compare numerically against the real
				// columns.
				parameterList.add(eLongitude);

				// get query string
				String query = "select distinct s.segment_id, s.start_node_id, s.start_node_lat, s.start_node_lon, s.start_node_elevation, s.end_node_id, s.end_node_lat, s.end_node_lon, s.end_node_elevation, s.speed, incoming.segment_id as incoming, outgoing.segment_id as outgoing from segment s left outer join segment incoming on s.start_node_id = incoming.end_node_id left outer join segment outgoing on s.end_node_id = outgoing.start_node_id where s.quadkey in (" + indexingTileNameBuilder + ") and (s.start_node_lat > ? or s.end_node_lat > ?) and (s.start_node_lat < ? or s.end_node_lat < ?) and (s.start_node_lon > ? or s.end_node_lon > ?) and (s.start_node_lon < ? or s.end_node_lon < ?)";

				// execute query
				cc = database.rawQuery(query, parameterList.toArray(new String[parameterList.size()]));
			}
			else
			{
				// execute query
				cc = database.rawQuery("select distinct s.segment_id, s.start_node_id, s.start_node_lat, s.start_node_lon, s.start_node_elevation, s.end_node_id, s.end_node_lat, s.end_node_lon, s.end_node_elevation, s.speed, incoming.segment_id as incoming, outgoing.segment_id as outgoing from segment s left outer join segment incoming on s.start_node_id = incoming.end_node_id left outer join segment outgoing on s.end_node_id = outgoing.start_node_id", null);
			}

			// read cursor into a segment map
			result = readSegmentMap(cc);

			return result;
		}
		finally
		{
			// Closed even when reading fails. The returned map holds no reference to the cursor.
			if (cc != null)
			{
				cc.close();
			}
		}
	}

	/**
	 * Returns null when no row has this id. segmentId must not be null, since toString is called
	 * on it.
	 */
	@Override
	public final Segment loadObject(Long segmentId)
	{
		Cursor cc = null;

		try
		{
			// get segment from database
			cc = database.rawQuery("select distinct s.segment_id, s.start_node_id, s.start_node_lat, s.start_node_lon, s.start_node_elevation, s.end_node_id, s.end_node_lat, s.end_node_lon, s.end_node_elevation, s.speed, incoming.segment_id as incoming, outgoing.segment_id as outgoing from segment s left outer join segment incoming on s.start_node_id = incoming.end_node_id left outer join segment outgoing on s.end_node_id = outgoing.start_node_id where s.segment_id = ?", new String[]{segmentId.toString()});

			// read the results into a segment map
			Map<Long, Segment> segmentMap = readSegmentMap(cc);

			// retrieve the segment from the map
			return segmentMap.get(segmentId);
		}
		finally
		{
			if (cc != null)
			{
				cc.close();
			}
		}
	}

	/**
	 * create_da is read back into tileId, mirroring storeRecord, which writes tileId into
	 * create_da.
	 */
	@Override
	public final List<Tile2> listRecords()
	{
		Cursor cc = null;

		try
		{

			cc = this.database.rawQuery("select quadkey, create_da from quadtile", null);

			List<Tile2> tiles = new ArrayList<Tile2>();

			while (cc.moveToNext())
			{
				Tile2 t = new Tile2();
				t.tileName = cc.isNull(0) ? null : cc.getString(0);
				t.tileId = readLong(cc, 1);

				tiles.add(t);
			}

			return tiles;
		}
		finally
		{
			if (cc != null)
			{
				cc.close();
			}
		}
	}

	/**
	 * The unique index on quadkey makes a second store of the same tile throw a constraint
	 * exception. "insert or ignore" skips a segment already stored under this quadkey. The same
	 * segment under another tile gets its own row.
	 */
	@Override
	public final void storeRecord(Tile2 record)
	{
		SQLiteStatement st = null;

		// database instance
		SQLiteDatabase db = this.database;

		// if the API is available
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			// begin non-exclusive transaction
			db.beginTransactionNonExclusive();
		}
		else
		{
			// begin transaction
			db.beginTransaction();
		}

		// With write-ahead logging on, a non-exclusive transaction lets other connections keep
		// reading during the insert.
		try
		{
			// get tile name
			String tileName = record.tileName;

			// create compiled statement (for quadtile table)
			st = db.compileStatement("insert into quadtile(quadkey, create_da) values (?, ?)");

			// bind quadkey
			bindString(st, 1, tileName);

			// bind create date
			bindLong(st, 2, record.tileId);

			// store tile
			st.execute();

			// close statement
			st.close();
			st = null;

			// segments
			List<Segment> segments = record.getSegments();

			// number of segments
			int segmentCount = segments != null ? segments.size() : 0;

			// if there are any segments to index
			if (segmentCount > 0)
			{
				// create compiled statement (for segments table)
				st = db.compileStatement("insert or ignore into segment(segment_id, start_node_id, start_node_lat, start_node_lon, start_node_elevation, end_node_id, end_node_lat, end_node_lon, end_node_elevation, quadkey, speed) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");

				// for each segment
				for (int i = 0; i < segmentCount; i++)
				{
					// get segment
					Segment segment = segments.get(i);

					// get start node
					Node startNode = segment.startNode;

					// get end node
					Node endNode = segment.endNode;

					// clear statement bindings
					st.clearBindings();

					// bind segment id
					bindLong(st, 1, segment.segmentId);

					// bind start node id
					bindLong(st, 2, startNode.nodeId);

					// bind start node latitude
					bindDouble(st, 3, startNode.latitude);

					// bind start node longitude
					bindDouble(st, 4, startNode.longitude);

					// bind start node elevation
					bindFloat(st, 5, startNode.elevation);

					// bind end node id
					bindLong(st, 6, endNode.nodeId);

					// bind end node latitude
					bindDouble(st, 7, endNode.latitude);

					// bind end node longitude
					bindDouble(st, 8, endNode.longitude);

					// bind end node elevation
					bindFloat(st, 9, endNode.elevation);

					// bind quadkey
					bindString(st, 10, tileName);

					// bind speed
					bindFloat(st, 11, segment.speed);

					// store segment
					st.execute();
				}
			}

			// commit updates
			db.setTransactionSuccessful();
		}
		catch (SQLiteConstraintException ignore)
		{
			// tile already stored: leave the transaction uncommitted
		}
		finally
		{
			if (st != null)
			{
				st.close();
			}

			// This rolls back unless setTransactionSuccessful was reached, so a duplicate tile
			// discards its segments too.
			db.endTransaction();
		}
	}

	/**
	 * Deletes the tile row and all of its segment rows in one transaction. A blank or null key
	 * binds NULL, which "= ?" never matches, so nothing is removed.
	 */
	@Override
	public final void removeKey(String key)
	{
		SQLiteStatement st = null;

		// database instance
		SQLiteDatabase db = this.database;

		// if the API is available
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			// begin non-exclusive transaction
			db.beginTransactionNonExclusive();
		}
		else
		{
			// begin transaction
			db.beginTransaction();
		}

		try
		{
			// create compiled statement (for quadtile table)
			st = db.compileStatement("delete from quadtile where quadkey = ?");

			// bind quadkey
			bindString(st, 1, key);

			// delete tile
			st.execute();

			// close statement
			st.close();

			// create compiled statement (for segments table)
			st = db.compileStatement("delete from segment where quadkey = ?");

			// bind quadkey
			bindString(st, 1, key);

			// delete segments
			st.execute();

			// close statement
			st.close();

			// commit updates
			db.setTransactionSuccessful();

		}
		finally
		{
			if (st != null)
			{
				st.close();
			}

			db.endTransaction();
		}

	}

	/**
	 * Length in bytes of the main database file, or 0 if it does not exist yet.
	 */
	@Override
	public final long getDataSize()
	{
		return this.databaseFile.length();
	}

	// database helper
	static final class DatabaseHelper extends SQLiteOpenHelper
	{
		// database name
		static final String DATABASE_NAME = "Draradex.db";

		// database version
		static final int DATABASE_VERSION = 1;

		// constructor
		DatabaseHelper(Context context)
		{
			// The application context is used so that the singleton never holds on to an Activity.
			super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
		}

		// on create
		@Override
		public final void onCreate(SQLiteDatabase db)
		{
			// create quadtile table

			// string builder
			StringBuilder sb = new StringBuilder();

			// table definition
			sb.append("create table quadtile (").append("_id integer primary key autoincrement,").append("quadkey text,").append("create_da integer").append(");");

			// create table
			db.execSQL(sb.toString());

			// unique index
			db.execSQL("create unique index quadtile_quadkey_idx on quadtile(quadkey);");

			// create segment table

			// string builder
			sb = new StringBuilder();

			// table definition
			sb.append("create table segment (").append("_id integer primary key autoincrement,").append("segment_id integer,").append("start_node_id integer,").append("start_node_lat real,").append("start_node_lon real,").append("start_node_elevation real,").append("end_node_id integer,").append("end_node_lat real,").append("end_node_lon real,").append("end_node_elevation real,").append("quadkey text,").append("speed real").append(");");

			// create table
			db.execSQL(sb.toString());

			// unique index
			db.execSQL("create unique index segment_segment_id_quadkey_idx on segment(segment_id, quadkey);");

			// indices
			db.execSQL("create index segment_segment_id_idx on segment(segment_id);");
			// Serves the quadkey "in" filter in loadObjects.
			db.execSQL("create index segment_quadkey_idx on segment(quadkey);");
			// This index and the end_node_id index serve the self-joins that find incoming and
			// outgoing neighbours.
			db.execSQL("create index segment_start_node_id_idx on segment(start_node_id);");
			db.execSQL("create index segment_start_node_lat_idx on segment(start_node_lat);");
			db.execSQL("create index segment_start_node_lon_idx on segment(start_node_lon);");
			db.execSQL("create index segment_end_node_id_idx on segment(end_node_id);");
			db.execSQL("create index segment_end_node_lat_idx on segment(end_node_lat);");
			db.execSQL("create index segment_end_node_lon_idx on segment(end_node_lon);");
		}

		// on upgrade
		@Override
		public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
			// drop existing tables
			db.execSQL("drop table if exists quadtile");
			// Any version change discards all cached tiles and segments instead of migrating them.
			db.execSQL("drop table if exists segment");

			// create database tables
			onCreate(db);
		}
	}

}
