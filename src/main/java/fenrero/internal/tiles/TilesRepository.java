package fenrero.internal.tiles;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.internal.Repository;
import fenrero.internal.device.DeviceTileService;
import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.CacheObservable;

/**
 * Loads device detail tiles and device main tiles, keeping the last result of each in an in-memory
 * map keyed by device id. Each load wraps the live request in a CacheObservable together with
 * whatever that map held before the request. Main tiles come from TileService and detail lists
 * from DeviceTileService. clearCache empties both maps at once.
 */
public final class TilesRepository
  implements Repository
{
  private final DeviceTileService deviceTileService;
  /**
   * Main tiles by device id; both loadMainTile overloads read and write it, so they share entries.
   */
  private final Map<String, Tile> tileCache = Maps.newHashMap();
  /**
   * Detail tile lists by device id; the location id is not part of the key.
   */
  private final Map<String, List<? extends Tile>> tilesCache = Maps.newHashMap();
  private final TileService tileService;
  
  public TilesRepository(@Nonnull TileService tileService, @Nonnull DeviceTileService deviceTileService)
  {
    this.tileService = tileService;
    this.deviceTileService = deviceTileService;
  }
  
  public void clearCache()
  {
    this.tileCache.clear();
    this.tilesCache.clear();
  }
  
  /**
   * Hands loadTiles a loader that closes over locationId, so the location reaches the request
   * while the cache key stays the device id alone.
   */
  public CacheObservable<List<? extends Tile>> loadDeviceDetailTiles(@Nonnull final String locationId, @Nonnull String deviceId)
  {
    return loadTiles(deviceId, new Func1<String, Observable<List<MasterTile>>>()
    {
      public Observable<List<MasterTile>> call(String id)
      {
        return TilesRepository.this.deviceTileService.getDeviceDetails(id, locationId);
      }
    });
  }
  
  @Deprecated
  public CacheObservable<Tile> loadMainTile(@Nonnull final String deviceId)
  {
    // The cached tile is read when the observable is built, so the seed comes from an earlier
    // call. The doOnNext write only affects later calls.
    return CacheObservable.create(this.tileService.getMainTile(deviceId).doOnNext(new Action1<MasterTile>()
    {
      public void call(MasterTile masterTile)
      {
        TilesRepository.this.tileCache.put(deviceId, masterTile);
      }
    }).map(new Func1<MasterTile, Tile>()
    {
      public Tile call(MasterTile masterTile)
      {
        // Plain upcast from MasterTile to Tile so the result matches the CacheObservable<Tile>
        // return type.
        return masterTile;
      }
    }), this.tileCache.get(deviceId));
  }
  
  public CacheObservable<Tile> loadMainTile(@Nonnull final String locationId, @Nonnull final String deviceId)
  {
    return CacheObservable.create(this.tileService.getMainTile(locationId, deviceId).doOnNext(new Action1<MasterTile>()
    {
      public void call(MasterTile masterTile)
      {
        // Keyed by device id only, so a tile cached here also seeds the deprecated overload for
        // the same device.
        TilesRepository.this.tileCache.put(deviceId, masterTile);
      }
    }).map(new Func1<MasterTile, Tile>()
    {
      public Tile call(MasterTile masterTile)
      {
        return masterTile;
      }
    }), this.tileCache.get(deviceId));
  }
  
  // Fetches the tiles for the given id, caching the result and seeding with any cached list.
  private CacheObservable<List<? extends Tile>> loadTiles(@Nonnull final String id, Func1<String, Observable<List<MasterTile>>> loader)
  {
    // loader.call(id) runs right away, so the request observable is built now, and the cached list
    // is read now as well, before this request has stored anything.
    return CacheObservable.create(loader.call(id).doOnNext(new Action1<List<MasterTile>>()
    {
      public void call(List<MasterTile> tiles)
      {
        TilesRepository.this.tilesCache.put(id, tiles);
      }
    }).map(new Func1<List<MasterTile>, List<? extends Tile>>()
    {
      public List<? extends Tile> call(List<MasterTile> tiles)
      {
        // Returns the same list unchanged. The map only widens List<MasterTile> to List<? extends
        // Tile>, which Java generics will not convert on their own.
        return tiles;
      }
    }), this.tilesCache.get(id));
  }
}
