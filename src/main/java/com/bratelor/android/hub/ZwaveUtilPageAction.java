/*
 * Page action that builds a hub utilities page at run time and pushes it as a PageBuilderFragment.
 * buildPage makes one section with three link entries, each naming a page key. buildActions maps
 * those same keys to the actions that run for each entry. The keys GeneralExclusion, JoinLeave and
 * ZwaveRepair appear in both methods and must be kept identical when either method changes.
 */
package com.bratelor.android.hub;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.builder.PageAction;
import com.bratelor.android.pages.builder.PageActionBundle;
import com.bratelor.android.pages.builder.PageBuilderActivity;
import com.bratelor.android.pages.builder.PageBuilderFragment;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.hub.Hub;
import fenrero.models.smartapp.Body;
import fenrero.models.smartapp.Body;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.Section;

final class ZwaveUtilPageAction extends PageAction {
  private final Hub hub;

  ZwaveUtilPageAction(Hub hub) {
    this.hub = Preconditions.checkNotNull(hub, "hub may not be null.");
  }

  @Override
  protected void action(Element fromElement, PageBuilderActivity activity) {
    Page page = buildPage(activity, new Section.Builder());
    Map<String, PageAction> actions = buildActions();

    PageActionBundle actionBundle = new PageActionBundle(page, actions);
    activity.getPageFragmentManager().pushPage(PageBuilderFragment.newInstance(actionBundle));
  }

  private Page buildPage(Context context, Section.Builder builder) {
    builder.addBody(new Body.Builder().setTitle(context.getString(2131165741))
        .setElement(Body.Element.HREF)
        .setPage("GeneralExclusion")
        .build());
    builder.addBody(new Body.Builder().setTitle(context.getString(2131165742))
        .setElement(Body.Element.HREF)
        .setPage("JoinLeave")
        .build());
    builder.addBody(new Body.Builder().setTitle(context.getString(2131165764))
        .setElement(Body.Element.HREF)
        .setPage("ZwaveRepair")
        .build());
    // The page title is the hub's name, and the page holds the single section built above.
    return new Page.Builder().setName(hub.getName()).addSection(builder.build()).build();
  }

  private Map<String, PageAction> buildActions() {
    // Every action receives the same hub, so all three work on the hub this action was created
    // with.
    Map<String, PageAction> actions = new HashMap<>();
    actions.put("GeneralExclusion", new GeneralExclusionAction(hub));
    actions.put("JoinLeave", new JoinLeaveExistingNetworkAction(hub));
    actions.put("ZwaveRepair", new ZwaveRepairAction(hub));
    return actions;
  }
}
