package fenrero.internal.strongman;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.internal.Repository;
import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.Section;
import fenrero.models.tiles.SmartAppTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.CacheObservable;

/**
 * Fetches a location's installed strongman-enabled app tiles, turns them into SmartAppTiles and
 * keeps the last list per location in memory. Each load hands the fresh request and the previously
 * cached list to CacheObservable. A successful uninstall empties the cache, so the next load for
 * any location starts without a seed.
 */
public class StrongmanEnabledAppRepository
  implements Repository
{
  /**
   * Keyed by location id and filled only when a load emits its list; a location never loaded maps
   * to null.
   */
  private final Map<String, List<SmartAppTile>> installedSmartAppTileCache = Maps.newHashMap();
  private final StrongmanEnabledAppService strongmanEnabledAppService;
  
  public StrongmanEnabledAppRepository(@Nonnull StrongmanEnabledAppService strongmanEnabledAppService)
  {
    this.strongmanEnabledAppService = strongmanEnabledAppService;
  }
  
  public void clearCache()
  {
    this.installedSmartAppTileCache.clear();
  }
  
  /**
   * Sections are flattened into their tiles, and each tile is wrapped in a SmartAppTile. toList
   * then joins them back into one list, so an empty response still yields and caches an empty
   * list.
   */
  public CacheObservable<List<SmartAppTile>> loadStrongmanEnabledInstalledAppTiles(@Nonnull final String locationId)
  {
    Observable<List<SmartAppTile>> tilesObservable = this.strongmanEnabledAppService.getInstalledStrongmanEnabledApps(locationId).flatMap(new Func1<List<Section>, Observable<Section>>()
    {
      public Observable<Section> call(List<Section> sections)
      {
        return Observable.from(sections);
      }
    }).flatMap(new Func1<Section, Observable<Tile>>()
    {
      public Observable<Tile> call(Section section)
      {
        return Observable.from(section.getTiles());
      }
    }).map(new Func1<Tile, SmartAppTile>()
    {
      public SmartAppTile call(Tile tile)
      {
        // Every tile in the response must be a MasterTile; any other tile type makes this cast
        // throw and the observable ends in an error, with nothing cached.
        return new SmartAppTile((MasterTile)tile);
      }
    }).toList().doOnNext(new Action1<List<SmartAppTile>>()
    {
      public void call(List<SmartAppTile> tiles)
      {
        // Runs only after toList has emitted the whole list, so a failed or cut-off request never
        // overwrites the cached entry.
        StrongmanEnabledAppRepository.this.installedSmartAppTileCache.put(locationId, tiles);
      }
    });
    // The cached list is read now, when the observable is built, so it is the result of an earlier
    // load, or null, not the one this request will fetch.
    return CacheObservable.create(tilesObservable, this.installedSmartAppTileCache.get(locationId));
  }
  
  public Observable<Void> uninstallStrongmanEnabledApp(@Nonnull final String installedSmartAppId)
  {
    // doOnNext fires only when the delete emits, so a failed delete leaves the cache as it was.
    return this.strongmanEnabledAppService.uninstallStrongmanEnabledApp(installedSmartAppId).doOnNext(new Action1<Void>()
    {
      public void call(Void ignored)
      {
        // The cache is keyed by location, so drop all cached tile lists after an uninstall.
        StrongmanEnabledAppRepository.this.installedSmartAppTileCache.clear();
      }
    });
  }
}
