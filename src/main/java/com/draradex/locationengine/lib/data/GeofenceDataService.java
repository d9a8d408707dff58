/*
 * Tracks which geofences a moving position is inside. Geofences from GeofenceManager2 are indexed
 * by quadkey in geofencesByQuadkey, filled in onStart and kept current by ServiceListener, whose
 * callbacks are posted as ADDED, REMOVED or UPDATED messages that handleMessage routes to onAdded,
 * onRemoved and onUpdated. updatePosition gathers the current ingress set plus the geofences in
 * the 3x3 tiles around the position, builds a GeofenceBreachData for each unique key, rebuilds
 * breaches, records new ingresses and drops egressed ones. checkEgress and findNearby query the
 * same state using the position and sigma values last stored by updatePosition. Because tile is
 * only created in onStart, updatePosition does nothing until onStart has run.
 */
package com.draradex.locationengine.lib.data;

import com.draradex.locationengine.lib.concurrent.AsyncListenerHost;
import com.draradex.locationengine.lib.core.GeofenceManager2;
import com.draradex.locationengine.lib.models.data.GeofenceBreachData;
import com.draradex.locationengine.lib.models.data.GeofenceData;
import com.draradex.locationengine.lib.models.data.GeofenceKey;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.maputils.GeoMath;
import com.draradex.maputils.TileCoordinate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class GeofenceDataService
	extends AsyncListenerHost
	implements GeofenceManager2.GeofenceListener {
	
	//-------------------- static members -----------------------

	final static double dzm = 0.25,
		dtm = 2.32;
	/**
	 * Tile zoom level used by updatePosition and the first, finest level tried by findNearby.
	 */
	final static int level = 15;
	
	static GeofenceDataService instance;

	//-------------------- nested types ------------------------

	static final class ServiceListener implements
		GeofenceManager2.GeofenceListener {

		/**
		 * Nulled by onRelease so that manager callbacks arriving afterwards are dropped.
		 */
		GeofenceDataService service;

		ServiceListener(final GeofenceDataService service) {
			this.service = service;
		}

		@Override
		public final void onAdded(final GeofenceData geofence) {
			final GeofenceDataService service = this.service;
			if (service != null) {
				// handleMessage maps ADDED back to onAdded, so the index is updated through the
				// host's message handling rather than directly inside the manager's callback.
				service.post(     ADDED, geofence);
			}
		}

		@Override
		public final void onRemoved(final GeofenceData geofence) {
			final GeofenceDataService service = this.service;
			if (service != null) {
				service.post(     REMOVED, geofence);
			}
		}

		@Override
		public final void onUpdated(final GeofenceData geofence) {
			final GeofenceDataService service = this.service;
			if (service != null) {
				service.post(     UPDATED, geofence);
			}
		}

	}
	
	//-------------------- members -----------------------

	AtomicLong sigma0, 
		sigma1;

	/**
	 * Last position passed to updatePosition; checkEgress builds its breach against this value.
	 */
	public Position position;
	
	/**
	 * Reused output buffer for GeoMath.toTile, created in onStart and nulled in onStop;
	 * updatePosition skips all work while it is null.
	 */
	TileCoordinate tile;

	Comparator<GeofenceBreachData> distanceComparator;
	
	ServiceListener serviceListener;

	/**
	 * Buckets of geofences keyed by the quadkey of each geofence's latitude and longitude; every
	 * reader and writer here takes this map's monitor before scanning or changing a bucket.
	 */
	Map<String,
		List<GeofenceData>> geofencesByQuadkey;

	GeofenceManager2 geofenceManager;

	/**
	 * Geofences the position is currently inside; addIngress and restoreIngress keep at most one
	 * entry per GeofenceKey.
	 */
	Queue<GeofenceData> ingress;
	
	/**
	 * Rebuilt by every updatePosition with one evaluated geofence per unique key.
	 */
	public  Queue<GeofenceData> breaches;

	//-------------------- constructors ------------------------
	
	public GeofenceDataService() {
		super("GeofenceDataService");
		
		Comparator<GeofenceBreachData> distanceComparator = 
			new Comparator<GeofenceBreachData>() {

			@Override
			public final int compare(final GeofenceBreachData o1, 
									 final GeofenceBreachData o2) {
				// Sorts breaches by ascending distance, nearest first.
				return Double.compare(o1.distance, o2.distance);
			}
		
		};
		
		// The doubles are stored as raw long bits so that they can be read and replaced
		// atomically; sigma0 starts at dtm and is overwritten with each distance passed to
		// updatePosition.
		this.sigma0 = new AtomicLong(
			Double.doubleToLongBits(dtm));
		
		this.sigma1 = new AtomicLong(
			Double.doubleToLongBits(dzm));
			
		this.distanceComparator = distanceComparator;
		
		this.serviceListener = new ServiceListener(this);
		
		this.geofencesByQuadkey	= new 
								  ConcurrentHashMap<String, 
								  	 List<GeofenceData>>(); 
		
		this.ingress 			= new ConcurrentLinkedQueue<GeofenceData>();
			
		this.breaches 			= new ConcurrentLinkedQueue<GeofenceData>();
	
		this.geofenceManager 	= GeofenceManager2.getInstance();

	}
	
	//-------------------- static methods ------------------------
	
	public final static GeofenceDataService getInstance() {
		return instance != null ? instance : (instance = new GeofenceDataService());
	}

	//-------------------- message keys ------------------------
	
	private final static int ADDED   = 0;
	private final static int REMOVED = 1;
	private final static int UPDATED = 2;

	//-------------------- private methods ------------------------

	private final boolean addIngress(final GeofenceData geofenceData) {

		final Queue<GeofenceData> ingress = this.ingress;
		if (ingress == null)
			return false;

		final GeofenceKey geofenceKey = geofenceData.getKey();

		// Holding the monitor across the scan and the add makes the duplicate check and the insert
		// one step for all code here that also locks this queue. The method returns false when the
		// key is already present, and updatePosition marks a geofence active only on true.
		synchronized (ingress) {

			for (GeofenceData v : ingress)
				if (geofenceKey.equals(v.getKey()))
					return false;

			ingress.add(geofenceData);
			return true;
		}
	}
	
	// check for egress
	
	public final GeofenceBreachData checkEgress(final GeofenceKey geofenceKey) {
		
		final Queue<GeofenceData> ingress 		= this.ingress;
		final Position 			  position 		= this.position;
		final AtomicLong 		  sigma1Value   = this.sigma1,
								  sigma0Value   = this.sigma0;
		
		// All three fields become null after onRelease, in which case the method returns null.
		if (ingress != null && sigma1Value != null && sigma0Value != null) {

			synchronized (ingress) {

				for (Iterator<GeofenceData> it = ingress.iterator(); it.hasNext();) {

					final GeofenceData v = it.next();

					if (geofenceKey.equals(v.getKey())) {

						// Re-evaluates the stored ingress entry against the last stored position,
						// passing sigma1 as dz and sigma0 as dt, the same order findNearby uses.
						final GeofenceBreachData geofenceBreach = 
							new GeofenceBreachData(v, position, 
												   Double.longBitsToDouble((sigma1Value.get())),
												   Double.longBitsToDouble(sigma0Value.get()));

						// On a confirmed egress the entry leaves ingress and is flagged inactive
						// and expired; otherwise the loop continues and the method ends by
						// returning null.
						if (geofenceBreach.egress == true) {
							
							it.remove();
							
							v.active = false;
							v.expired = true;

							return geofenceBreach;
						}

						new StringBuilder("trigger false egress cancelled:").append(geofenceKey);
					}
				}
			}
		}

		return null;

	}
	
	/**
	 * Returns null once the sigma fields or the index have been released; otherwise it returns a
	 * list, possibly empty, sorted nearest first.
	 */
	public final List<GeofenceBreachData> findNearby(final Position position) {
		
		List<GeofenceBreachData> geofenceBreachList = null;
		final AtomicLong sigma1Value = this.sigma1,
						 sigma0Value = this.sigma0;
		
		final Map<String, List<GeofenceData>> geofencesByQuadkey = this.geofencesByQuadkey;
		
		final Comparator<GeofenceBreachData> distanceComparator = this.distanceComparator;
		
		if (sigma1Value != null && sigma0Value != null && 
			geofencesByQuadkey != null && distanceComparator != null) {

			geofenceBreachList = new ArrayList<GeofenceBreachData>();

			final double dz = Double.longBitsToDouble(sigma1Value.get()),
						 dt = Double.longBitsToDouble(sigma0Value.get());
			
			// widen the search with coarser levels until geofences are found
			//
			
			int searchLevel = level;

			// Tries levels 15, 13, 11 and so on down to 1, stopping at the first level that yields
			// any geofence; after level 1 searchLevel becomes -1 and the loop ends, so at most
			// eight levels are searched.
			for (final TileCoordinate 
				 t = new TileCoordinate(); (geofenceBreachList.isEmpty() && searchLevel > 0); searchLevel -= 2) {

				// get the fixed tile location 
				//
				GeoMath.toTile(position.latitude, position.longitude, searchLevel, t);

				int ctx = t.x, 
					cty = t.y,
					
					minx = ctx - 1,
					maxx = ctx + 1,
					
					miny = cty - 1,
					maxy = cty + 1,

					numGeofenceList; 

				String quadkey;

				List<GeofenceData> geofenceList;

				// 3x3 neighbouring tiles
				//
				for (int  x = minx; x <= maxx; x++) {
					for (int  y = miny; y <= maxy; y++) {

						quadkey = toQuadkeyOrNull(x, y, searchLevel);

						// geofences whose quadkey lies within the tile
						
						synchronized (geofencesByQuadkey) {
							
							for (final Iterator<String> it = geofencesByQuadkey.keySet().iterator(); it.hasNext();) {

								final String existingQuadkey = it.next();

								// Prefix matching selects every stored geofence whose quadkey lies
								// inside this tile. Tiles at the same level have distinct quadkeys
								// of equal length, so each stored key matches at most one of the
								// nine tiles.
								if (existingQuadkey.startsWith(quadkey) == true) {
									
									geofenceList = geofencesByQuadkey.get(existingQuadkey);
									numGeofenceList = geofenceList != null ? geofenceList.size() : 0;
									
									if (numGeofenceList > 0) {
	
										new StringBuilder("quadkey=").append(existingQuadkey).append(",numGeofenceList=")
												.append(numGeofenceList);
	
										for (int  n = 0; n < numGeofenceList; n++)
											geofenceBreachList.add(
														new GeofenceBreachData(
															geofenceList.get(n), position, dz, dt));
									}
									
								}
							}

						}

					}
				}

			}

			// Sorting happens once, after the search, so the final list is ordered across all nine
			// tiles.
			Collections.sort(geofenceBreachList, distanceComparator);

		}
		
		return geofenceBreachList;

	}

	private static String toQuadkeyOrNull(final int x, final int y, final int level) {
		return GeoMath.toQuadkey(x, y, level);
	}
	
	// evaluates the ingress and the geofences around the position
	//
	
	public final synchronized Queue<GeofenceData> updatePosition(final Position position, final double distance) {
		
		final AtomicLong sigma1Value = this.sigma1,
						 sigma0Value = this.sigma0;
		
		final TileCoordinate fixedTile = this.tile;

		final Queue<GeofenceData> geofenceDataQueue = breaches;

		final Map<String, List<GeofenceData>> geofencesByQuadkey = this.geofencesByQuadkey;

		final Queue<GeofenceData> ingress = this.ingress;

		if (sigma1Value != null && sigma0Value != null &&
			fixedTile != null && geofenceDataQueue != null && 
			geofencesByQuadkey != null && ingress != null) {

			// sigma1 is reset to dzm and sigma0 takes the new distance, so later checkEgress and
			// findNearby calls use this update's values.
			sigma1Value.set(Double.doubleToLongBits(dzm));
			sigma0Value.set(Double.doubleToLongBits(distance));
			
			// save it
			//
			this.position = position;

			ArrayList<GeofenceData> geofenceList = new ArrayList<GeofenceData>();

			// add ingress
			//
			synchronized (ingress) {
				for (GeofenceData v : ingress)
					geofenceList.add(v);
			}

			String quadkey;
			List<GeofenceData> quadkeyGeofenceList;

			// get the fixed tile location 
			//
			GeoMath.toTile(position.latitude, 
				   position.longitude, level, fixedTile);

			int ctx = fixedTile.x, 
				cty = fixedTile.y,
				level = fixedTile.level,
				
				minx = ctx - 1,
				maxx = ctx + 1,
				
				miny = cty - 1,
				maxy = cty + 1;
			
			int numGeofenceList; 
			
			// 3x3 quadkey geofences
			//
			for (int  x = minx; x <= maxx; x++) {
				for (int  y = miny; y <= maxy; y++) {

					quadkey = GeoMath.toQuadkey(x, y, level);

					// we have geofences with quadkey 
					
					synchronized (geofencesByQuadkey) {
						// The bucket is copied while the lock is held, so onAdded or onRemoved
						// changing it afterwards cannot disturb the addAll below.
						quadkeyGeofenceList = geofencesByQuadkey.get(quadkey);
						if (quadkeyGeofenceList != null)
							quadkeyGeofenceList = new ArrayList<GeofenceData>(quadkeyGeofenceList);
					}
					
					numGeofenceList = quadkeyGeofenceList != null ? 
							quadkeyGeofenceList.size() : 0;
					
					if (numGeofenceList > 0) {

						new StringBuilder("quadkey=").append(quadkey).append(",numGeofenceList=").append(numGeofenceList);

						geofenceList.addAll(quadkeyGeofenceList);

					}

				}
			}
			
			GeofenceData unique, oldData;
			GeofenceKey geofenceKey = null;
			GeofenceBreachData geofenceBreach;

			// collect set of egress geofences
			//
			final HashSet<GeofenceKey> egress = new HashSet<GeofenceKey>(),
								       unique2 = new HashSet<GeofenceKey>();
			
			final int size = geofenceList.size();
			
			synchronized (geofenceDataQueue) {
				
				geofenceDataQueue.clear();
				
				for (int  n = 0; n < size; n++) {
					
					unique = geofenceList.get(n);

					geofenceKey = unique.getKey();

					// Ingress entries were added first, so when a geofence is both in ingress and
					// in a nearby tile, only its first occurrence is evaluated.
					if (unique2.add(geofenceKey) == true) {
															                            
						geofenceBreach = new GeofenceBreachData(unique, position, dzm, distance);
						
						new StringBuilder("geofenceBreach=").append(geofenceBreach);

						unique.breach = geofenceBreach;
						
						// active starts false and ends true only when this call newly adds the
						// geofence to ingress; a geofence already in ingress keeps active false.
						unique.active = false;
						
						unique.expired = false;
						
						if (geofenceBreach.ingress == true) {
							
							if (addIngress(unique) == true)
								unique.active = true;
						}
						else 
						if (geofenceBreach.egress == true)
							egress.add(geofenceKey);
						else
						if (geofenceBreach.distanceCenter == 0 &&
							geofenceBreach.sigma0 == geofenceBreach.sigma1 && 
							addIngress(unique) == true)
							unique.active = true;

						geofenceDataQueue.add(unique);

					}
				}
				
			}
			
			// Egress removal is deferred until the loop has finished, so the loop reads a stable
			// ingress while addIngress appends to it.
			synchronized (ingress) {

				for (Iterator<GeofenceData> it = ingress.iterator(); it.hasNext();) {

					oldData = it.next();
					
					geofenceKey = oldData.getKey();
					
					if (egress.contains(geofenceKey) == true) {
						oldData.expired = true;
						it.remove();
					}
					
				}

			}
			
		}

		// Returns the live breaches queue rather than a copy; if any field was missing, it is
		// returned unchanged.
		return geofenceDataQueue;

	}
	
	//-------------------- AsyncListenerHost -----------------------
	
	@Override
	protected final void handleMessage(int key, Object value) {
		
		// Any key other than the three message keys is ignored.
		switch (key) {
		case ADDED:
			onAdded((GeofenceData)value);
			break;
		case REMOVED:
			onRemoved((GeofenceData)value);
			break;
		case UPDATED:
			onUpdated((GeofenceData)value);
			break;
		}

	}
	
	//-------------------- AsyncListenerHost -----------------------

	@Override
	protected final void onStart(Map<String, Object> stateMap) {

		// If any of these fields is null, nothing is indexed, tile stays null and no listener is
		// registered.
		if (geofenceManager != null && geofencesByQuadkey != null &&
			ingress != null && serviceListener != null) {

			tile = new TileCoordinate();

				Queue<GeofenceData> geofences = geofenceManager != null ? 
						                        geofenceManager.getGeofences() : null;

				if (geofences != null) {
					
					GeofenceData geofenceData;
					GeofenceKey geofenceKey, savedGeofenceKey;
					
					String quadkey;	
					
					List<GeofenceData> geofenceList;
					
					// Keys saved under "ingressGeofenceKeys" put matching geofences back into
					// ingress marked active, bypassing the duplicate check in addIngress.
					List<GeofenceKey> saved = stateMap != null ? (List<GeofenceKey>)stateMap.get("ingressGeofenceKeys") : null;

					for (final Iterator<GeofenceData> it = geofences.iterator(); it.hasNext();) {

						geofenceData = it.next();
						
						geofenceKey = geofenceData.getKey();

						quadkey = GeoMath.toQuadkey(
									  geofenceData.latitude, 
									  geofenceData.longitude);
						
						geofenceList = geofencesByQuadkey.get(quadkey);
						
						if (geofenceList == null) {
							geofenceList = new ArrayList<GeofenceData>();
							geofencesByQuadkey.put(quadkey, geofenceList);
						}

						geofenceList.add(geofenceData);
						
						new StringBuilder().append(quadkey).append("->").append(geofenceData);
						
						// restore the ingress
						//
						
						if (saved != null)
							for (final Iterator<GeofenceKey> it2 = saved.iterator(); it2.hasNext();) {
								savedGeofenceKey = it2.next();
								if (geofenceKey.equals(savedGeofenceKey) == true) {
									geofenceData.active = true;
									ingress.add(geofenceData);
									
									new StringBuilder("adding saved ingress:").append(savedGeofenceKey);
									
									break;
								}
							}

					}
				}

				// The listener is registered only after the initial index is built, so changes
				// from then on reach the index through handleMessage.
				geofenceManager.addListener(serviceListener);

			return;
		}

	}

	@Override
	protected final void onStop(Map<String, Object> stateMap) {

		final Map<String, List<GeofenceData>> geofencesByQuadkey = this.geofencesByQuadkey;

		final Queue<GeofenceData> geofenceDataQueue = breaches;

		final Queue<GeofenceData> ingress = this.ingress;

		final GeofenceManager2 geofenceManager = this.geofenceManager;

		final ServiceListener serviceListener = this.serviceListener;
		
		// Clears the index, breaches and ingress and unregisters the listener only when all five
		// fields are present; otherwise nothing is changed.
		if (geofencesByQuadkey != null) {

			if (geofenceDataQueue != null) {

				if (ingress != null) {
				
					if (geofenceManager != null) {
					
						if (serviceListener != null) {
						
							geofencesByQuadkey.clear();

							geofenceDataQueue.clear();

							ingress.clear();
							
							this.position = null;

							// With tile null, updatePosition does nothing until onStart runs
							// again.
							this.tile = null;
							
							geofenceManager.removeListener(serviceListener);

						}
					}
				}
			}
		}

	}

	@Override
	protected final void onRelease() {

		this.sigma0 = null;

		this.sigma1 = null;
		
		this.distanceComparator = null;
		
		this.geofenceManager = null;

		if (serviceListener != null) {
			// Breaking the back reference makes any callback that is already queued or late become
			// a no-op.
			serviceListener.service = null;
			serviceListener = null;
		}
		
		if (geofencesByQuadkey != null) {
			geofencesByQuadkey.clear();
			geofencesByQuadkey = null;
		}
		
		this.position = null;
		
		if (ingress != null) {
			ingress.clear();
			ingress = null;
		}
		
		if (breaches != null) {
			breaches.clear();
			breaches = null;
		}

		this.tile = null;

	}

	//-------------------- GeofenceListener -----------------------

	@Override
	public final void onAdded(final GeofenceData geofenceData) {

		final Map<String, List<GeofenceData>> geofencesByQuadkey = this.geofencesByQuadkey;

		if (geofencesByQuadkey != null) {

			final GeofenceKey geofenceKey = geofenceData.getKey();

			final String quadkey = GeoMath.toQuadkey(
					geofenceData.latitude, 
					geofenceData.longitude);

			// already have this geofence ?

			synchronized (geofencesByQuadkey) {

				List<GeofenceData> geofenceList;
				
				// The scan only looks for a bucket equal to the new quadkey, so a duplicate key is
				// detected only within the same bucket. Both paths return while holding the lock,
				// and a new bucket is created only when no equal key exists.
				for (final Iterator<String> it = geofencesByQuadkey.keySet().iterator(); it.hasNext();) {

					{
						final String existingQuadkey = it.next();

						if (quadkey.equals(existingQuadkey) == true) {

							geofenceList = geofencesByQuadkey.get(existingQuadkey);

							for (int  n = 0, size = geofenceList.size(); n < size; n++)
								if (geofenceKey.equals(geofenceList.get(n).getKey()) == true)
									return;

							geofenceList.add(geofenceData);

							return;
						}
					}

				}

				// new geofence!

				geofenceList = new ArrayList<GeofenceData>();

				geofenceList.add(geofenceData);

				geofencesByQuadkey.put(quadkey, geofenceList);

			}

		}

	}

	@Override
	public final void onRemoved(final GeofenceData geofenceData) {

		final Map<String, List<GeofenceData>> geofencesByQuadkey = this.geofencesByQuadkey;

		final Queue<GeofenceData> geofenceDataQueue = this.breaches;
		
		final Queue<GeofenceData> ingress = this.ingress;

		if (geofencesByQuadkey != null && geofenceDataQueue != null && ingress != null) {

			// The bucket is located from the passed geofence's own coordinates, so its latitude
			// and longitude must match those of the stored entry for anything to be removed.
			final GeofenceKey geofenceKey = geofenceData.getKey();

			final String quadkey = GeoMath.toQuadkey(
					geofenceData.latitude, 
					geofenceData.longitude);

			// already have this geofence ?

			{
				
				boolean found = false;
				
				int count = 0;

				int  n;
				
				synchronized (geofencesByQuadkey) {
					// found ends the scan right after the first removal.
					for (final Iterator<String> it = geofencesByQuadkey.keySet().iterator(); it.hasNext() && found == false;) {

						{
							
							final String existingQuadkey = it.next();

							if (quadkey.equals(existingQuadkey) == true) {
								
								final List<GeofenceData> geofenceList = geofencesByQuadkey.get(existingQuadkey);

								for (n = 0, count = geofenceList.size(); n < count; n++)
									if (geofenceKey.equals(geofenceList.get(n).getKey()) == true) {
										geofenceList.remove(n);
										found = true;
										count++;
										break;
									}

							}

						}
						
						// At this point quadkey equals the bucket key just edited, so a bucket
						// left empty is removed through the iterator without disturbing the
						// iteration.
						if (found == true && geofencesByQuadkey.get(quadkey).size() == 0)
							it.remove();
						
					}
				}

				// Only a geofence actually found in the index is also removed from breaches and
				// ingress, at most one entry from each.
				if (found == true) {

					synchronized (geofenceDataQueue) {
						for (final Iterator<GeofenceData> it = geofenceDataQueue.iterator(); it.hasNext();) {
							final GeofenceData unique = it.next();
							if (geofenceKey.equals(unique.getKey()) == true) {
								it.remove();
								break;
							}
						}
					}

					synchronized (ingress) {
						for (final Iterator<GeofenceData> it = ingress.iterator(); it.hasNext();) {
							final GeofenceData v = it.next();
							if (geofenceKey.equals(v.getKey()) == true) {
								it.remove();
								break;
							}
						}
					}

				}
				
			}

		}

	}

	@Override
	public final void onUpdated(final GeofenceData geofenceData) {

		final Map<String, List<GeofenceData>> geofencesByQuadkey = this.geofencesByQuadkey;

		if (geofencesByQuadkey != null) {

			final GeofenceKey geofenceKey = geofenceData.getKey();

			// find the old geofence using the passed new geofence
			
			final String quadkey = GeoMath.toQuadkey(
					geofenceData.latitude, 
					geofenceData.longitude);

			synchronized (geofencesByQuadkey) {

				List<GeofenceData> geofenceList;
				GeofenceData existingGeofenceData;

				// Every bucket is searched by key because the update may have moved the geofence
				// to another quadkey.
				for (final Iterator<String> it = geofencesByQuadkey.keySet().iterator(); it.hasNext();) {

					final String existingQuadkey = it.next();

					{

						geofenceList = geofencesByQuadkey.get(existingQuadkey);

						for (int  n = 0, size = geofenceList.size(); n < size; n++) {
							
							existingGeofenceData = geofenceList.get(n);
							
							if (geofenceKey.equals(existingGeofenceData.getKey()) == true) {
							
								// With an unchanged quadkey, state is copied from the stored entry
								// into the passed object, and the map keeps the stored entry.
								if (quadkey.equals(existingQuadkey) == true)
									
									// can transfer update from old geofence
									//
									
									geofenceData.updateFrom(existingGeofenceData);

								else {
									// The old entry is removed using its own stored coordinates so
									// that its original bucket is found; both calls reenter the
									// monitor already held, and the return that follows stops
									// iterating the map they have just modified.
									onRemoved(existingGeofenceData);
									onAdded(geofenceData);
								}

								return;
							}

						}

					}

				}

			}

		}

	}
	
	//-------------------- ingress ----------------------- 

	public final boolean isIngress(final GeofenceData geofenceData) {
		
		final Queue<GeofenceData> ingress = this.ingress;

		if (ingress != null) {

			final GeofenceKey geofenceKey = geofenceData.getKey();

			synchronized (ingress) {

				for (Iterator<GeofenceData> it = ingress.iterator(); it.hasNext();)
					if (geofenceKey.equals(
							it.next().getKey()) == true)
						return true;
			}
		}

		return false;
		
	}
	
	/**
	 * Adds the geofence to ingress unless its key is already there and clears its expired flag;
	 * active is left unchanged.
	 */
	public final void restoreIngress(GeofenceData geofenceData) {
		
		final Queue<GeofenceData> ingress = this.ingress;

		if (ingress != null) {

			final GeofenceKey geofenceKey = geofenceData.getKey();

			synchronized (ingress) {

				for (Iterator<GeofenceData> it = ingress.iterator(); it.hasNext();)
					if (geofenceKey.equals(
							it.next().getKey()) == true)
						return;

				ingress.add(geofenceData);
				
				geofenceData.expired = false;

			}
		}

	}
	
}
