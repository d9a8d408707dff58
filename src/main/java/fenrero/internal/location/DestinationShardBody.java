/*
 * Value holder for a destination shard: a latitude/longitude pair, a time zone and a country, of
 * which the constructor requires at least one usable form.
 */
package fenrero.internal.location;

//internal use only
final class DestinationShardBody {

  private final Double lat;
  private final Double lng;
  private final String tz;
  private final String country;

  DestinationShardBody(Double lat, Double lng, String country, String tz) {
    // Lat and lng only count as a pair, so lat 51.5 with a null lng and no country or tz still
    // throws.
    if ((lat == null || lng == null) && country == null && tz == null) {
      throw new NullPointerException("Error creating destination shard body. You must provide"
          + "a lat + long, timeZone or a country");
    }

    this.lat = lat;
    this.lng = lng;
    this.country = country;
    this.tz = tz;
  }
}
