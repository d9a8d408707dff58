/*
 * Holds one deserialized snapshot of a smart home monitor dashboard entry: its apps, hero status,
 * message, class and id, the intrusion flag, module summaries, and migration status with errors.
 * Gson fills the final fields using the JSON keys in the @SerializedName annotations, and the
 * constructor builds the same state directly. The static isIncident helpers hold the
 * case-insensitive "incident" test that hasIncident also uses, and the list form applies it across
 * SolutionSummary hero info. Migration errors are wrapped on first read into a transient cached
 * list, which equals and hashCode leave out.
 */
package fenrero.models.dashboard;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.internal.dashboard.HeroInfo;
import fenrero.models.tiles.SmartAppMigrationStatus;

public class SmartHomeMonitor implements Serializable {
  
  /**
   * Pairs each intrusion mode with the string form returned by getName; for example, ARM_STAY
   * gives "armStay".
   */
  public enum IntrusionState {
    ARM_STAY("armStay"), ARM_AWAY("armAway"), DISARM("disarm");
    private String name;
    
    IntrusionState(@Nonnull String name){
      this.name = name;
    }
    
    public String getName(){
      return name;
    }
  }
  
  private static final long serialVersionUID = -1127401774520176061L;
  
  private static final String INCIDENT = "incident";
  private static final String SECURITY = "security";
  
  
  /**
   * Compares ignoring case, so "Incident" and "INCIDENT" both count. A null status gives false
   * rather than throwing, because equalsIgnoreCase is called on the constant.
   */
  public static boolean isIncident(@Nonnull String status) {
    return INCIDENT.equalsIgnoreCase(status);
  }
  
  /**
   * Returns true at the first summary whose hero info is present and whose hero status passes the
   * string test. Summaries without hero info are skipped, and an empty list gives false.
   */
  public static boolean isIncident(@Nonnull List<SolutionSummary> summary) {
    for (SolutionSummary solution : summary) {
      Optional<HeroInfo> optHero = solution.getHeroInfo();
      if (optHero.isPresent() && isIncident(optHero.get().getHeroStatus())) {
        return true;
      }
    }
    return false;
  }
  
  @SerializedName("currentApps")
  private final List<SmartHomeMonitorApp> currentApps;
  @SerializedName("name")
  private final String name;
  @SerializedName("heroStatus")
  private final String heroStatus;
  @SerializedName("heroMessage")
  private final String heroMessage;
  @SerializedName("heroClass")
  private final String heroClass;
  @SerializedName("heroId")
  private final String heroId;
  /**
   * The JSON key is "includesIntrusion". This flag is read as given and is not derived from
   * currentApps, so hasSecurityApp and getSecurityApp can disagree.
   */
  @SerializedName("includesIntrusion")
  private final boolean hasSecurityApp;
  @SerializedName("summaryData")
  private final List<ModuleSummary> summaryData;
  @SerializedName("migrationStatus")
  private final String migrationStatus;
  @SerializedName("migrationErrors")
  private final List<MigrationError> migrationErrors;
  
  // Cache lazily loaded values
  private transient List<MigrationError> unmodifiableMigrationErrors;
  
  /**
   * Stores each argument as given, with no copying or null checks. Only migrationErrors may be
   * null, and getMigrationErrors turns that into an empty list.
   */
  public SmartHomeMonitor(@Nonnull final List<SmartHomeMonitorApp> currentApps,
                          @Nonnull final String name,
                          @Nonnull final String heroStatus,
                          @Nonnull final String heroMessage,
                          @Nonnull final String heroClass,
                          @Nonnull final String heroId,
                          final boolean hasSecurityApp,
                          @Nonnull final List<ModuleSummary> summaryData,
                          @Nonnull final String migrationStatus,
                          @Nullable final List<MigrationError> migrationErrors) {
    this.currentApps = currentApps;
    this.name = name;
    this.heroStatus = heroStatus;
    this.heroMessage = heroMessage;
    this.heroClass = heroClass;
    this.heroId = heroId;
    this.hasSecurityApp = hasSecurityApp;
    this.summaryData = summaryData;
    this.migrationStatus = migrationStatus;
    this.migrationErrors = migrationErrors;
  }
    
  public List<SmartHomeMonitorApp> getCurrentApps() {
    return currentApps;
  }
  
  /**
   * Scans currentApps in order and returns the first app whose name equals "security" ignoring
   * case. It returns absent if none matches, including when the list is empty.
   */
  public Optional<SmartHomeMonitorApp> getSecurityApp() {
    for (SmartHomeMonitorApp app : currentApps) {
      if (SECURITY.equalsIgnoreCase(app.getName())) {
        return Optional.of(app);
      }
    }
    return Optional.absent();
  }

  public String getHeroClass() {
    return heroClass;
  }
  
  public String getHeroId() {
    return heroId;
  }
  
  public String getHeroMessage() {
    return heroMessage;
  }
  
  public String getHeroStatus() {
    return heroStatus;
  }
  
  public boolean hasSecurityApp() {
    return hasSecurityApp;
  }
  
  /**
   * Applies the same case-insensitive test to this monitor's own heroStatus, not to any summaries.
   */
  public boolean hasIncident() {
    return isIncident(heroStatus);
  }
  
  public String getName() {
    return name;
  }
  
  public List<ModuleSummary> getSummaryData() {
    return summaryData;
  }
  
  public SmartAppMigrationStatus getMigrationStatus() {
    return SmartAppMigrationStatus.from(migrationStatus);
  }
  
  /**
   * The first call builds the wrapped list, and later calls return the same instance. Because the
   * cache is transient, a deserialized object starts with it null and rebuilds it here.
   */
  public List<MigrationError> getMigrationErrors() {
    if (unmodifiableMigrationErrors == null) {
      if (migrationErrors == null) {
        unmodifiableMigrationErrors = Collections.emptyList();
      } else {
        // This is an unmodifiable view: callers cannot change the list through it, but later
        // changes to the backing list still show through.
        unmodifiableMigrationErrors = Collections.unmodifiableList(migrationErrors);
      }
    }
    return unmodifiableMigrationErrors;
  }
  
  /**
   * Compares every serialized field, checking the primitive flag first. The transient cache is
   * ignored, so a monitor that has read its errors equals one that has not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    
    SmartHomeMonitor that = (SmartHomeMonitor) o;
    
    if (hasSecurityApp != that.hasSecurityApp) return false;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (heroStatus != null ? !heroStatus.equals(that.heroStatus) : that.heroStatus != null)
      return false;
    if (heroMessage != null ? !heroMessage.equals(that.heroMessage) : that.heroMessage != null)
      return false;
    if (heroClass != null ? !heroClass.equals(that.heroClass) : that.heroClass != null)
      return false;
    if (heroId != null ? !heroId.equals(that.heroId) : that.heroId != null) return false;
    if (currentApps != null ? !currentApps.equals(that.currentApps) : that.currentApps != null)
      return false;
    if (summaryData != null ? !summaryData.equals(that.summaryData) : that.summaryData != null)
      return false;
    if (migrationStatus != null ? !migrationStatus.equals(that.migrationStatus)
            : that.migrationStatus != null) {
      return false;
    }
    return migrationErrors != null ? migrationErrors.equals(that.migrationErrors)
            : that.migrationErrors == null;
    
  }
  
  /**
   * Uses the same fields as equals, folded in a different order with the multiply-by-31 step. Each
   * null field adds 0.
   */
  @Override
  public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (heroStatus != null ? heroStatus.hashCode() : 0);
    result = 31 * result + (heroMessage != null ? heroMessage.hashCode() : 0);
    result = 31 * result + (heroClass != null ? heroClass.hashCode() : 0);
    result = 31 * result + (heroId != null ? heroId.hashCode() : 0);
    result = 31 * result + (currentApps != null ? currentApps.hashCode() : 0);
    result = 31 * result + (hasSecurityApp ? 1 : 0);
    result = 31 * result + (summaryData != null ? summaryData.hashCode() : 0);
    result = 31 * result + (migrationStatus == null ? 0 : migrationStatus.hashCode());
    result = 31 * result + (migrationErrors != null ? migrationErrors.hashCode() : 0);
    return result;
  }
}
