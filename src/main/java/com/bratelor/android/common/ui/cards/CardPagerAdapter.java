package com.bratelor.android.common.ui.cards;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.html.ExecutionMessageHandler;

import java.util.ArrayList;
import java.util.List;

import fenrero.models.dashboard.Card;
import fenrero.models.dashboard.InstalledSolution;

/**
 * One page per card of an installed solution, each titled with the card's name. Pages are made by
 * the card view factory and cleared when they leave the pager.
 */
public class CardPagerAdapter extends PagerAdapter {

    private final String locationId;
    private final CardViewFactory cardViewFactory;
    private final ExecutionMessageHandler.MediaDownloadHandler mediaDownloadHandler;
    private final ExecutionMessageHandler.AppMigrationErrorClickHandler appMigrationErrorClickHandler;

    private InstalledSolution solution;
    private List<Card> cards = new ArrayList<>();

    public CardPagerAdapter(String locationId, CardViewFactory cardViewFactory,
            ExecutionMessageHandler.MediaDownloadHandler mediaDownloadHandler,
            ExecutionMessageHandler.AppMigrationErrorClickHandler appMigrationErrorClickHandler) {
        this.locationId = locationId;
        this.cardViewFactory = cardViewFactory;
        this.mediaDownloadHandler = mediaDownloadHandler;
        this.appMigrationErrorClickHandler = appMigrationErrorClickHandler;
    }

    public void setSolution(InstalledSolution solution) {
        this.solution = solution;
        this.cards = new ArrayList<>(solution.getCards());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    public Card getCard(int position) {
        return cards.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return cards.get(position).getName().or("");
    }

    /**
     * A card of an unknown type gets an empty page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = cardViewFactory.createCardView(locationId, solution, cards.get(position), container,
                mediaDownloadHandler, appMigrationErrorClickHandler);
        if (view == null) {
            view = new View(container.getContext());
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof CardView) {
            ((CardView) object).clear();
        }
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * The cards change all at once with a new solution, so every page is made again.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
