package fenrero.models.dashboard;

public class DashboardCardInfo implements java.io.Serializable {
}
