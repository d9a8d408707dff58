/*
 * Stores the location engine's clients, geofences and in-vehicle provider settings in one SQLite
 * file and reads them back as model objects. A single shared instance opens the writable database
 * once through the nested helper. That helper builds the schema, and it resets the schema on a
 * downgrade or on an upgrade to any version other than 2. Each query opens a cursor, maps rows
 * through the null-aware read helpers and closes the cursor in a finally block, while the static
 * bind helpers do the reverse for statements by turning null into SQL NULL. When no database is
 * open, every instance query returns null, except countGeofences, which returns 0.
 */
package com.draradex.locationengine.apklib.locationEngine.support;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import com.draradex.locationengine.apklib.models.Client;
import com.draradex.locationengine.apklib.models.ClientKey;
import com.draradex.locationengine.apklib.models.ClientType;
import com.draradex.locationengine.apklib.models.ProviderSpec;
import com.draradex.locationengine.lib.models.data.GeofenceData;
import com.draradex.locationengine.lib.models.data.GeofenceKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public final class LocationDatabase
{
   /**
    * Created lazily by getInstance and then shared; it is never reset, so the Context passed on
    * any later call is ignored.
    */
   static LocationDatabase instance;
   DatabaseHelper helper;
   /**
    * Opened writable in the constructor; each instance query checks it for null before use.
    */
   public SQLiteDatabase database;

   /**
    * Defines schema version 2 of the file: three tables, each with a unique index that keeps a
    * lookup by its key to at most one row.
    */
   static final class DatabaseHelper extends SQLiteOpenHelper
   {
      DatabaseHelper(Context context)
      {
         // Using the application context keeps the helper from holding on to the caller's own
         // Context.
         super(context.getApplicationContext(), "DraradexLocationEngineDatabase.db", null, 2);
      }

      @Override
      public final void onCreate(SQLiteDatabase database)
      {
         database.execSQL(new StringBuilder().append("create table client (").append("_id integer primary key autoincrement,")
               .append("type integer,").append("package_name text,").append("receiver_class text);").toString());

         // Makes (type, package_name) unique, which is why findClient reads only the first
         // matching row.
         database.execSQL("create unique index uniq_client_idx on client(type, package_name);");

         database.execSQL(new StringBuilder().append("create table geofence (").append("_id integer primary key autoincrement,")
               .append("geofence_id text,").append("latitude real,").append("longitude real,").append("radius integer,")
               .append("accuracy real,").append("timestamp integer,").append("duration integer,").append("owner text,")
               .append("sandbox integer);").toString());

         // A geofence id may repeat across owners but only once per owner; the separate owner
         // index serves the per-owner list and count queries.
         database.execSQL("create unique index uniq_geofence_idx on geofence(geofence_id, owner);");
         database.execSQL("create index geofence_owner_idx on geofence(owner);");

         // The provider table is created here as well as in onUpgrade, so a fresh file and an
         // upgraded one end up with the same tables.
         createVehicleLocationProviderTable(database);
      }

      @Override
      @TargetApi(Build.VERSION_CODES.HONEYCOMB)
      public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion)
      {
         // Any downgrade discards all stored rows and rebuilds the current schema.
         dropAllTables(database);
      }

      @Override
      public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
      {
         // Version 2 only adds the in-vehicle location provider table
         if (newVersion == 2)
         {
            // For example, an upgrade from 1 to 2 keeps the client and geofence rows and only adds
            // the new table, while an upgrade to any other version wipes everything through
            // dropAllTables.
            createVehicleLocationProviderTable(database);
         }
         else
         {
            dropAllTables(database);
         }
      }

      private static void createVehicleLocationProviderTable(SQLiteDatabase database)
      {
         database.execSQL(new StringBuilder().append("create table invehiclelocationprovider (").append("_id integer primary key autoincrement,")
               .append("max_latency integer,").append("owner text);").toString());

         // Allows only one provider row per owner.
         database.execSQL("create unique index uniq_invehiclelocationprovider_idx on invehiclelocationprovider(owner);");
      }

      private void dropAllTables(SQLiteDatabase database)
      {
         database.execSQL("drop table if exists client");
         database.execSQL("drop index if exists uniq_client_idx");

         database.execSQL("drop table if exists geofence");
         database.execSQL("drop index if exists uniq_geofence_idx");
         database.execSQL("drop index if exists geofence_owner_idx");

         database.execSQL("drop table if exists invehiclelocationprovider");
         database.execSQL("drop index if exists uniq_invehiclelocationprovider_idx");

         // Recreating right after the drops leaves the file with the full current schema rather
         // than with no tables.
         onCreate(database);
      }
   }

   private LocationDatabase(Context context)
   {
      helper = new DatabaseHelper(context);
      // getWritableDatabase runs onCreate, onUpgrade or onDowngrade as needed, so the schema is in
      // place before any query runs.
      database = helper.getWritableDatabase();
   }

   /**
    * Synchronized so that concurrent first calls cannot build two instances; the first caller's
    * Context decides which application context backs the file.
    */
   public static synchronized LocationDatabase getInstance(Context context)
   {
      if (instance == null)
      {
         instance = new LocationDatabase(context);
      }

      return instance;
   }

   /**
    * Unlike the instance queries, this one takes the database as an argument and does not check it
    * for null. It returns the client stored for the key's type code and package name, or null when
    * there is none, and copies receiver_class into the label field.
    */
   public static Client findClient(SQLiteDatabase database, ClientKey clientKey)
   {
      Cursor cursor = null;

      try
      {
         cursor = database.query("client", new String[] { "type", "package_name", "receiver_class" }, "type = ? and package_name = ?", new String[] {
               String.valueOf(clientKey.type.code), clientKey.packageName }, null, null, null);

         if (cursor.moveToNext())
         {
            Client client = new Client();

            client.type = ClientType.fromCode(readInteger(cursor, cursor.getColumnIndex("type")));
            client.packageName = readString(cursor, cursor.getColumnIndex("package_name"));
            client.label = readString(cursor, cursor.getColumnIndex("receiver_class"));

            return client;
         }

      }
      finally
      {
         if (cursor != null)
         {
            cursor.close();
         }
      }

      return null;
   }

   /**
    * The read helpers return null for SQL NULL instead of the 0 that getDouble, getInt or getLong
    * would give, so the model fields they fill are boxed types.
    */
   private static Double readDouble(Cursor cursor, int i)
   {
      if (!cursor.isNull(i))
      {
         return Double.valueOf(cursor.getDouble(i));
      }

      return null;
   }

   /**
    * Column indexes are looked up once before the loop instead of for every row. Any Collection
    * works, so callers choose a list or a queue; rows are appended in cursor order, and an empty
    * cursor leaves the collection unchanged.
    */
   private static <T extends Collection> T fillGeofences(Cursor cursor, T geofences)
   {
      HashMap columns = new HashMap(8);

      columns.put("geofence_id", cursor.getColumnIndex("geofence_id"));
      columns.put("latitude", cursor.getColumnIndex("latitude"));
      columns.put("longitude", cursor.getColumnIndex("longitude"));
      columns.put("radius", cursor.getColumnIndex("radius"));
      columns.put("accuracy", cursor.getColumnIndex("accuracy"));
      columns.put("timestamp", cursor.getColumnIndex("timestamp"));
      columns.put("duration", cursor.getColumnIndex("duration"));
      columns.put("owner", cursor.getColumnIndex("owner"));

      while (cursor.moveToNext())
      {
         GeofenceData geofence = new GeofenceData();
         geofence.geofenceId = readString(cursor, ((Integer) columns.get("geofence_id")).intValue());
         geofence.latitude = readDouble(cursor, ((Integer) columns.get("latitude")).intValue());
         geofence.longitude = readDouble(cursor, ((Integer) columns.get("longitude")).intValue());
         geofence.radius = readInteger(cursor, ((Integer) columns.get("radius")).intValue());
         geofence.accuracy = readDouble(cursor, ((Integer) columns.get("accuracy")).intValue());
         geofence.timestamp = readLong(cursor, ((Integer) columns.get("timestamp")).intValue());
         geofence.duration = readLong(cursor, ((Integer) columns.get("duration")).intValue());
         geofence.owner = readString(cursor, ((Integer) columns.get("owner")).intValue());
         geofences.add(geofence);
      }

      return geofences;
   }

   /**
    * Follows the same pattern as fillGeofences for client rows, with receiver_class mapped to
    * label; an empty cursor gives an empty list.
    */
   private static List<Client> readClients(Cursor cursor)
   {
      HashMap columns = new HashMap(3);
      columns.put("type", cursor.getColumnIndex("type"));
      columns.put("package_name", cursor.getColumnIndex("package_name"));
      columns.put("receiver_class", cursor.getColumnIndex("receiver_class"));

      ArrayList clients = new ArrayList();
      while (cursor.moveToNext())
      {
         Client client = new Client();

         client.type = ClientType.fromCode(readInteger(cursor, ((Integer) columns.get("type")).intValue()));
         client.packageName = readString(cursor, ((Integer) columns.get("package_name")));
         client.label = readString(cursor, ((Integer) columns.get("receiver_class")));
         clients.add(client);
      }

      return clients;
   }

   /**
    * The bind helpers turn a null value into SQL NULL, so nullable model fields survive a round
    * trip through the read helpers.
    */
   static void bindDouble(SQLiteStatement statement, int index, Double value)
   {
      if (value != null)
      {
         statement.bindDouble(index, value.doubleValue());
      }
      else
      {
         statement.bindNull(index);
      }
   }

   /**
    * Integers are bound through bindLong because SQLite stores both sizes as INTEGER.
    */
   public static void bindInteger(SQLiteStatement statement, int index, Integer value)
   {
      if (value != null)
      {
         statement.bindLong(index, value.intValue());
      }
      else
      {
         statement.bindNull(index);
      }
   }

   static void bindLong(SQLiteStatement statement, int index, Long value)
   {
      if (value != null)
      {
         statement.bindLong(index, value.longValue());
      }
      else
      {
         statement.bindNull(index);
      }
   }

   /**
    * Unlike the other binders, this one also stores an empty or whitespace-only string as NULL: "
    * " binds NULL, while " a " is bound untrimmed.
    */
   public static void bindString(SQLiteStatement statement, int index, String value)
   {
      if ((value != null) && (value.trim().length() > 0))
      {
         statement.bindString(index, value);
      }
      else
      {
         statement.bindNull(index);
      }
   }

   private static Integer readInteger(Cursor cursor, int index)
   {
      if (!cursor.isNull(index))
      {
         return Integer.valueOf(cursor.getInt(index));
      }

      return null;
   }

   private static Long readLong(Cursor cursor, int index)
   {
      if (!cursor.isNull(index))
      {
         return Long.valueOf(cursor.getLong(index));
      }

      return null;
   }

   private static String readString(Cursor cursor, int index)
   {
      if (!cursor.isNull(index))
      {
         return cursor.getString(index);
      }

      return null;
   }

   /**
    * Returns the single geofence for the id and owner pair, or null when none matches or no
    * database is open; the unique index allows at most one row.
    */
   public final GeofenceData getGeofence(GeofenceKey key)
   {
      Cursor cursor = null;

      if (database != null)
      {
         try
         {
            cursor = database.query("geofence", new String[] { "geofence_id", "latitude", "longitude", "radius", "accuracy", "timestamp",
                  "duration", "owner" }, "geofence_id = ? and owner = ?", new String[] { key.geofenceId, key.owner }, null, null, null);

            if (cursor.moveToNext())
            {
               GeofenceData geofence = new GeofenceData();
               geofence.geofenceId = readString(cursor, cursor.getColumnIndex("geofence_id"));
               geofence.latitude = readDouble(cursor, cursor.getColumnIndex("latitude"));
               geofence.longitude = readDouble(cursor, cursor.getColumnIndex("longitude"));
               geofence.radius = readInteger(cursor, cursor.getColumnIndex("radius"));
               geofence.accuracy = readDouble(cursor, cursor.getColumnIndex("accuracy"));
               geofence.timestamp = readLong(cursor, cursor.getColumnIndex("timestamp"));
               geofence.duration = readLong(cursor, cursor.getColumnIndex("duration"));
               geofence.owner = readString(cursor, cursor.getColumnIndex("owner"));
               return geofence;
            }

         }
         finally
         {
            if (cursor != null)
            {
               cursor.close();
            }
         }
      }

      return null;
   }

   public final List<GeofenceData> getGeofencesByOwner(String owner)
   {
      Cursor cursor = null;

      if (database != null)
      {
         try
         {
            cursor = database.query("geofence", new String[] { "geofence_id", "latitude", "longitude", "radius", "accuracy", "timestamp",
                  "duration", "owner" }, "owner = ?", new String[] { owner }, null, null, null);

            // An owner with no geofences gets an empty list, whereas null from this method means
            // no database is open.
            return fillGeofences(cursor, new ArrayList());
         }
         finally
         {
            if (cursor != null)
            {
               cursor.close();
            }
         }

      }

      return null;
   }

   public final List<Client> getClients(ClientType[] types)
   {
      Cursor cursor = null;

      if (database != null)
      {
         try
         {
            // Builds one placeholder per type, so two types give "type in (?, ?)" with their codes
            // passed as bound string arguments rather than written into the SQL.
            int i = types.length;

            StringBuilder builder = new StringBuilder("type in (");
            ArrayList<String> selectionArgs = new ArrayList(i);

            for (int j = 0; j < i; j++)
            {
               ClientType existType = types[j];

               if (j > 0)
               {
                  builder.append(", ");
               }

               builder.append("?");
               selectionArgs.add(String.valueOf(existType.code));
            }
            
            // The closing parenthesis is added only here, after the loop has written every
            // placeholder.
            cursor = database.query("client", new String[] { "type", "package_name", "receiver_class" }, builder.append(")").toString(), selectionArgs
                  .<String> toArray(new String[i]), null, null, null);

            return readClients(cursor);
         }
         finally
         {
            if (cursor != null)
            {
               cursor.close();
            }
         }
      }

      return null;
   }

   /**
    * Returns the geofences of every owner in a LinkedList, which is the Queue the caller receives.
    */
   public final Queue<GeofenceData> getAllGeofences()
   {
      Cursor cursor = null;
      if (database != null)
      {
         try
         {
            cursor = database.query("geofence", new String[] { "geofence_id", "latitude", "longitude", "radius", "accuracy", "timestamp",
                  "duration", "owner" }, null, null, null, null, null);

            return fillGeofences(cursor, new LinkedList());
         }
         finally
         {
            if (cursor != null)
            {
               cursor.close();
            }
         }

      }

      return null;
   }

   /**
    * Returns the max latency and owner from the owner's single row, or null when there is none; a
    * NULL max_latency reaches ProviderSpec as null.
    */
   public final ProviderSpec getVehicleLocationProvider(String owner)
   {
      Cursor cursor = null;

      if (database != null)
      {
         try
         {
            cursor = database.query("invehiclelocationprovider", new String[] { "max_latency", "owner" }, "owner = ?", new String[] { owner }, null,
                  null, null);

            if (cursor.moveToNext())
            {
               return new ProviderSpec(readInteger(cursor, cursor.getColumnIndex("max_latency")), readString(cursor, cursor
                     .getColumnIndex("owner")));
            }
         }
         finally
         {
            if (cursor != null)
            {
               cursor.close();
            }
         }
      }

      return null;
   }

   public final int countGeofences(String owner)
   {
      Cursor cursor = null;
      if (database != null)
      {
         try
         {
            cursor = database.rawQuery("select count(1) from geofence where owner = ?", new String[] { owner });
            // count always yields exactly one row, so moveToNext needs no check; an owner with no
            // geofences gives 0.
            cursor.moveToNext();
            return cursor.getInt(0);
         }
         finally
         {
            if (cursor != null)
            {
               cursor.close();
            }

         }

      }

      // Also 0 when no database is open, which a caller cannot tell apart from an owner with no
      // geofences.
      return 0;
   }
}
