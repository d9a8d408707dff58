/*
 * Flow state built around a plus node. Its title defaults to the node name unless overridden, and
 * its analytics screen name is derived from the node's group type through a private lookup enum.
 */
package com.bratelor.android.plus.model;

import android.app.Activity;

import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.pages.BaseFlow;

import fenrero.models.plus.PlusNode;
import fenrero.models.smartapp.Page;
import fenrero.models.user.User;

public class PlusFlow extends BaseFlow {

   private PlusNode plusNode;
   private String titleOverride;

   public PlusFlow(PlusNode plusNode) {
      this.plusNode = plusNode;
   }

   public void setTitleOverride(String titleOverride) {
      this.titleOverride = titleOverride;
   }

   @Override
   public String getTitle() {
      return titleOverride != null ? titleOverride : plusNode.getName();
   }

   @Override
   public void logAnalyitcsScreenView(Activity activity,
                                      Page page,
                                      User user) {
      // The name carries two %s placeholders and is followed by the node name and the page title.
      // For example, a SETS node viewed while logged out gives "Sets: %s; Page: %s; logged out".
      Smartlytics.trackScreen(activity,
                              getPlusNodeAnalyticsName() + (user.isLoggedIn() ? "" : "; logged out"),
                              plusNode.getName(),
                              page.getTitle().or("Title Missing"));
   }

   private String getPlusNodeAnalyticsName() {
      // Matches the group type to PlusNodeType by constant name. valueOf throws
      // IllegalArgumentException if the group type has a name this enum lacks.
      return PlusNodeType.valueOf(plusNode.getGroupType().name()).getAnalyiticsName();
   }

   @Override
   public boolean isConfigurable() {
      return false;
   }

   private enum PlusNodeType {
      DEFAULT("Plus Node Configuration"),
      DEVICE("Device Plus Node Configuration"),
      SMART_APP("SmartApp Configuration"),
      MARKETPLACE("Marketplace"),
      SETS("Sets"),
      /**
       * An empty prefix gives a bare ": %s; Page: %s" name.
       */
      USE_CASE(""),
      UNKNOWN("")
      ;

      private final String analyiticsName;

      PlusNodeType(String analyiticsName) {
         this.analyiticsName = analyiticsName;
      }

      public String getAnalyiticsName() {
         return analyiticsName + ": %s; Page: %s";
      }
   }
}
