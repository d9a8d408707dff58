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

/**
 * Process-wide holder of the engine's SQLite store, with client, geofence and in-vehicle provider
 * tables. Reads return null, or 0 for counts, when the database handle is null.
 */
public final class LocationDatabase
{
   /**
    * Created lazily by getInstance under the class lock and never reset.
    */
   static LocationDatabase instance;
   DatabaseHelper helper;
   public SQLiteDatabase database;

   static final class DatabaseHelper extends SQLiteOpenHelper
   {
      DatabaseHelper(Context context)
      {
         // The application context keeps the helper from holding an activity. Version 2 is the
         // schema onCreate builds, so changing it routes existing files through onUpgrade or
         // onDowngrade.
         super(context.getApplicationContext(), "DraradexLocationEngineDatabase.db", null, 2);
      }

      @Override
      public final void onCreate(SQLiteDatabase database)
      {
         database.execSQL(new StringBuilder().append("create table client (").append("_id integer primary key autoincrement,")
               .append("type integer,").append("package_name text,").append("receiver_class text);").toString());

         // At most one row per (type, package_name), which is why findClient reads only the first
         // row.
         database.execSQL("create unique index uniq_client_idx on client(type, package_name);");

         database.execSQL(new StringBuilder().append("create table geofence (").append("_id integer primary key autoincrement,")
               .append("geofence_id text,").append("latitude real,").append("longitude real,").append("radius integer,")
               .append("accuracy real,").append("timestamp integer,").append("duration integer,").append("owner text,")
               .append("sandbox integer);").toString());

         // At most one geofence per (geofence_id, owner), so getGeofence reads only the first
         // match.
         database.execSQL("create unique index uniq_geofence_idx on geofence(geofence_id, owner);");
         // Backs the owner lookups in getGeofencesByOwner and countGeofences.
         database.execSQL("create index geofence_owner_idx on geofence(owner);");

         // A fresh install gets the version 2 table here directly, so onUpgrade only has to add it
         // to version 1 files.
         createVehicleLocationProviderTable(database);
      }

      @Override
      @TargetApi(Build.VERSION_CODES.HONEYCOMB)
      public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion)
      {
         // Any downgrade discards all stored clients, geofences and providers and rebuilds the
         // current schema empty.
         dropAllTables(database);
      }

      @Override
      public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
      {
         // Version 2 only adds the in-vehicle location provider table
         if (newVersion == 2)
         {
            // Existing client and geofence rows are kept. Only the missing table is added.
            createVehicleLocationProviderTable(database);
         }
         else
         {
            // Any other target version loses all stored data.
            dropAllTables(database);
         }
      }

      private static void createVehicleLocationProviderTable(SQLiteDatabase database)
      {
         database.execSQL(new StringBuilder().append("create table invehiclelocationprovider (").append("_id integer primary key autoincrement,")
               .append("max_latency integer,").append("owner text);").toString());

         // One provider spec per owner. getVehicleLocationProvider reads just the first row.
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

         // Recreating right after dropping leaves the file with the full current schema.
         onCreate(database);
      }
   }

   private LocationDatabase(Context paramContext)
   {
      helper = new DatabaseHelper(paramContext);
      // Opening here runs any onCreate or migration inside the synchronized getInstance call.
      database = helper.getWritableDatabase();
   }

   public static synchronized LocationDatabase getInstance(Context paramContext)
   {
      // Only the first caller's context is used. Later contexts are ignored.
      if (instance == null)
      {
         instance = new LocationDatabase(paramContext);
      }

      return instance;
   }

   /**
    * Takes the database explicitly rather than using the instance. Returns null when no row
    * matches. The finally block closes the cursor on the early return too.
    */
   public static Client findClient(SQLiteDatabase paramSQLiteDatabase, ClientKey paramClientKey)
   {
      Cursor localCursor = null;

      try
      {
         localCursor = paramSQLiteDatabase.query("client", new String[] { "type", "package_name", "receiver_class" }, "type = ? and package_name = ?", new String[] {
               String.valueOf(paramClientKey.type.code), paramClientKey.packageName }, null, null, null);

         if (localCursor.moveToNext())
         {
            Client localClient = new Client();

            localClient.type = ClientType.fromCode(readInteger(localCursor, localCursor.getColumnIndex("type")));
            localClient.packageName = readString(localCursor, localCursor.getColumnIndex("package_name"));
            localClient.label = readString(localCursor, localCursor.getColumnIndex("receiver_class"));

            return localClient;
         }

      }
      finally
      {
         if (localCursor != null)
         {
            localCursor.close();
         }
      }

      return null;
   }

   private static Double readDouble(Cursor cursor, int i)
   {
      if (!cursor.isNull(i))
      {
         return Double.valueOf(cursor.getDouble(i));
      }

      return null;
   }

   /**
    * Column indices are looked up once before the row loop. Every row is appended to the given
    * collection, which is then returned. The sandbox column is not read.
    */
   private static <T extends Collection> T fillGeofences(Cursor paramCursor, T paramT)
   {
      HashMap localHashMap = new HashMap(8);

      localHashMap.put("geofence_id", paramCursor.getColumnIndex("geofence_id"));
      localHashMap.put("latitude", paramCursor.getColumnIndex("latitude"));
      localHashMap.put("longitude", paramCursor.getColumnIndex("longitude"));
      localHashMap.put("radius", paramCursor.getColumnIndex("radius"));
      localHashMap.put("accuracy", paramCursor.getColumnIndex("accuracy"));
      localHashMap.put("timestamp", paramCursor.getColumnIndex("timestamp"));
      localHashMap.put("duration", paramCursor.getColumnIndex("duration"));
      localHashMap.put("owner", paramCursor.getColumnIndex("owner"));

      while (paramCursor.moveToNext())
      {
         GeofenceData localGeofenceData = new GeofenceData();
         localGeofenceData.geofenceId = readString(paramCursor, ((Integer) localHashMap.get("geofence_id")).intValue());
         localGeofenceData.latitude = readDouble(paramCursor, ((Integer) localHashMap.get("latitude")).intValue());
         localGeofenceData.longitude = readDouble(paramCursor, ((Integer) localHashMap.get("longitude")).intValue());
         localGeofenceData.radius = readInteger(paramCursor, ((Integer) localHashMap.get("radius")).intValue());
         localGeofenceData.accuracy = readDouble(paramCursor, ((Integer) localHashMap.get("accuracy")).intValue());
         localGeofenceData.timestamp = readLong(paramCursor, ((Integer) localHashMap.get("timestamp")).intValue());
         localGeofenceData.duration = readLong(paramCursor, ((Integer) localHashMap.get("duration")).intValue());
         localGeofenceData.owner = readString(paramCursor, ((Integer) localHashMap.get("owner")).intValue());
         paramT.add(localGeofenceData);
      }

      return paramT;
   }

   /**
    * Builds one Client per row. The list is empty when nothing matches.
    */
   private static List<Client> readClients(Cursor paramCursor)
   {
      HashMap localHashMap = new HashMap(3);
      localHashMap.put("type", paramCursor.getColumnIndex("type"));
      localHashMap.put("package_name", paramCursor.getColumnIndex("package_name"));
      localHashMap.put("receiver_class", paramCursor.getColumnIndex("receiver_class"));

      ArrayList localArrayList = new ArrayList();
      while (paramCursor.moveToNext())
      {
         Client localClient = new Client();

         localClient.type = ClientType.fromCode(readInteger(paramCursor, ((Integer) localHashMap.get("type")).intValue()));
         localClient.packageName = readString(paramCursor, ((Integer) localHashMap.get("package_name")));
         localClient.label = readString(paramCursor, ((Integer) localHashMap.get("receiver_class")));
         localArrayList.add(localClient);
      }

      return localArrayList;
   }

   static void bindDouble(SQLiteStatement paramSQLiteStatement, int paramInt, Double paramDouble)
   {
      if (paramDouble != null)
      {
         paramSQLiteStatement.bindDouble(paramInt, paramDouble.doubleValue());
      }
      else
      {
         paramSQLiteStatement.bindNull(paramInt);
      }
   }

   public static void bindInteger(SQLiteStatement paramSQLiteStatement, int paramInt, Integer paramInteger)
   {
      if (paramInteger != null)
      {
         // The Integer is widened and stored through the long binding.
         paramSQLiteStatement.bindLong(paramInt, paramInteger.intValue());
      }
      else
      {
         paramSQLiteStatement.bindNull(paramInt);
      }
   }

   static void bindLong(SQLiteStatement paramSQLiteStatement, int paramInt, Long paramLong)
   {
      if (paramLong != null)
      {
         paramSQLiteStatement.bindLong(paramInt, paramLong.longValue());
      }
      else
      {
         paramSQLiteStatement.bindNull(paramInt);
      }
   }

   public static void bindString(SQLiteStatement paramSQLiteStatement, int paramInt, String paramString)
   {
      // Null, empty and whitespace-only strings are all stored as SQL NULL, for example "  "
      // becomes NULL. An "owner = ?" query never matches such a row.
      if ((paramString != null) && (paramString.trim().length() > 0))
      {
         paramSQLiteStatement.bindString(paramInt, paramString);
      }
      else
      {
         paramSQLiteStatement.bindNull(paramInt);
      }
   }

   /**
    * The read helpers return null for SQL NULL instead of the 0 that getInt, getLong and getDouble
    * would give.
    */
   private static Integer readInteger(Cursor paramCursor, int paramInt)
   {
      if (!paramCursor.isNull(paramInt))
      {
         return Integer.valueOf(paramCursor.getInt(paramInt));
      }

      return null;
   }

   private static Long readLong(Cursor paramCursor, int paramInt)
   {
      if (!paramCursor.isNull(paramInt))
      {
         return Long.valueOf(paramCursor.getLong(paramInt));
      }

      return null;
   }

   private static String readString(Cursor paramCursor, int paramInt)
   {
      if (!paramCursor.isNull(paramInt))
      {
         return paramCursor.getString(paramInt);
      }

      return null;
   }

   public final GeofenceData getGeofence(GeofenceKey paramGeofenceKey)
   {
      Cursor localCursor = null;

      if (database != null)
      {
         try
         {
            localCursor = database.query("geofence", new String[] { "geofence_id", "latitude", "longitude", "radius", "accuracy", "timestamp",
                  "duration", "owner" }, "geofence_id = ? and owner = ?", new String[] { paramGeofenceKey.geofenceId, paramGeofenceKey.owner }, null, null, null);

            if (localCursor.moveToNext())
            {
               GeofenceData localGeofenceData = new GeofenceData();
               localGeofenceData.geofenceId = readString(localCursor, localCursor.getColumnIndex("geofence_id"));
               localGeofenceData.latitude = readDouble(localCursor, localCursor.getColumnIndex("latitude"));
               localGeofenceData.longitude = readDouble(localCursor, localCursor.getColumnIndex("longitude"));
               localGeofenceData.radius = readInteger(localCursor, localCursor.getColumnIndex("radius"));
               localGeofenceData.accuracy = readDouble(localCursor, localCursor.getColumnIndex("accuracy"));
               localGeofenceData.timestamp = readLong(localCursor, localCursor.getColumnIndex("timestamp"));
               localGeofenceData.duration = readLong(localCursor, localCursor.getColumnIndex("duration"));
               localGeofenceData.owner = readString(localCursor, localCursor.getColumnIndex("owner"));
               return localGeofenceData;
            }

         }
         finally
         {
            if (localCursor != null)
            {
               localCursor.close();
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

            // The cursor is fully read into the list before finally closes it.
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

      // Null means there is no database, while an empty list means the owner has no geofences.
      return null;
   }

   public final List<Client> getClients(ClientType[] paramArrayOfClientType)
   {
      Cursor localCursor = null;

      if (database != null)
      {
         try
         {
            // A null array throws here. Each type gets its own placeholder, for example two types
            // give "type in (?, ?)" with both values as string arguments.
            int i = paramArrayOfClientType.length;

            StringBuilder builder = new StringBuilder("type in (");
            ArrayList<String> localArrayList = new ArrayList(i);

            for (int j = 0; j < i; j++)
            {
               ClientType existType = paramArrayOfClientType[j];

               if (j > 0)
               {
                  builder.append(", ");
               }

               builder.append("?");
               localArrayList.add(String.valueOf(existType.code));
            }
            
            localCursor = database.query("client", new String[] { "type", "package_name", "receiver_class" }, builder.append(")").toString(), localArrayList
                  .<String> toArray(new String[i]), null, null, null);

            return readClients(localCursor);
         }
         finally
         {
            if (localCursor != null)
            {
               localCursor.close();
            }
         }
      }

      return null;
   }

   public final Queue<GeofenceData> getAllGeofences()
   {
      Cursor localCursor = null;
      if (database != null)
      {
         try
         {
            localCursor = database.query("geofence", new String[] { "geofence_id", "latitude", "longitude", "radius", "accuracy", "timestamp",
                  "duration", "owner" }, null, null, null, null, null);

            // Rows arrive in whatever order SQLite returns, because no ORDER BY is given.
            return fillGeofences(localCursor, new LinkedList());
         }
         finally
         {
            if (localCursor != null)
            {
               localCursor.close();
            }
         }

      }

      return null;
   }

   public final ProviderSpec getVehicleLocationProvider(String owner)
   {
      Cursor localCursor = null;

      if (database != null)
      {
         try
         {
            localCursor = database.query("invehiclelocationprovider", new String[] { "max_latency", "owner" }, "owner = ?", new String[] { owner }, null,
                  null, null);

            if (localCursor.moveToNext())
            {
               // Either field may be null if the stored column is NULL.
               return new ProviderSpec(readInteger(localCursor, localCursor.getColumnIndex("max_latency")), readString(localCursor, localCursor
                     .getColumnIndex("owner")));
            }
         }
         finally
         {
            if (localCursor != null)
            {
               localCursor.close();
            }
         }
      }

      return null;
   }

   public final int countGeofences(String owner)
   {
      Cursor localCursor = null;
      if (database != null)
      {
         try
         {
            // An aggregate count always yields exactly one row, so the move result is not checked.
            localCursor = database.rawQuery("select count(1) from geofence where owner = ?", new String[] { owner });
            localCursor.moveToNext();
            return localCursor.getInt(0);
         }
         finally
         {
            if (localCursor != null)
            {
               localCursor.close();
            }

         }

      }

      // With no database this returns 0, the same as an owner with no geofences.
      return 0;
   }
}
