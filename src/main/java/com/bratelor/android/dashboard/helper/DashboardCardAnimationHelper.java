/*
 * Runs dashboard card transitions as chains of timed steps on a Handler. Each step asks the
 * CardHandler to change card modes or the card list, then posts the next step 500 ms (default) or
 * 120 ms (short) later. collapseAndApply collapses the shown cards, shows the new ones collapsed,
 * restores DEFAULT and then calls onCardsSettled. collapseForEdit collapses and repositions saved
 * cards, then expands into EDIT. removeHiddenCardsStep repeats until no shown card matches a saved
 * card, then collapses and restores DEFAULT. Each post carries a random UUID token kept in
 * pendingCallbacks, so that cancelPendingCallbacks can drop steps that have not run yet.
 */
package com.bratelor.android.dashboard.helper;

import android.os.Handler;
import android.os.SystemClock;

import com.google.common.base.Optional;
import com.bratelor.android.dashboard.model.main.DashboardCard;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A helper for updating, animating and applying the current list of displayed
 * dashboard cards. It is responsible for maintaining the correct order of the
 * cards and their modes during transitions.
 */
public class DashboardCardAnimationHelper {

    private final CardHandler cardHandler;
    /**
     * Tokens of posted steps, read only by cancelPendingCallbacks.
     */
    private final List<UUID> pendingCallbacks = new ArrayList<>();
    /**
     * Created without a Looper argument, so it posts to the thread that constructs this helper.
     */
    private final Handler handler = new Handler();

    public interface CardHandler {
        void setCollapsedCards(List<DashboardCard> cards);

        void setAnimating(boolean isAnimating);

        void removeCard(DashboardCard card);

        void setCardPosition(DashboardCard card, int cardPosition);

        List<DashboardCard> getCards();

        void setCards(List<DashboardCard> cards);

        void onCardsSettled();

        void replaceCard(DashboardCard oldCard, DashboardCard newCard);

        int getCardPosition(String uuid);
    }

    /**
     * Cards compared by id against the handler's cards; getSavedCards returns this same list, not
     * a copy.
     */
    private List<DashboardCard> savedCards = new ArrayList<>();

    public DashboardCardAnimationHelper(CardHandler cardHandler) {
        this.cardHandler = cardHandler;
    }

    public void collapseThenApply(List<DashboardCard> currentCards,
                                  List<DashboardCard> newCards) {
        collapseAndApply(currentCards, newCards);
    }

    /**
     * Collapses the given current cards, and then applies the given new cards.
     */
    void collapseAndApply(List<DashboardCard> currentCards,
                          final List<DashboardCard> newCards) {
        cardHandler.setAnimating(false);
        applyModeToAll(currentCards, DashboardCard.Mode.COLLAPSE);

        // The new cards are applied only after the 500 ms step, which gives the old cards that
        // long to collapse.
        postWithDefaultDelay(new Runnable() {
            @Override
            public void run() {
                applyCollapsedCards(newCards);
            }
        });
    }

    /**
     * Shows the new cards collapsed, then restores them to the default mode.
     */
    void applyCollapsedCards(List<DashboardCard> newCards) {
        // Works on copies, so the cards in newCards keep their own modes.
        final List<DashboardCard> collapsedCards = copyWithMode(newCards,
                DashboardCard.Mode.COLLAPSE);

        cardHandler.setCollapsedCards(collapsedCards);

        postWithDefaultDelay(new Runnable() {
            @Override
            public void run() {
                restoreDefault();
            }
        });
    }

    /**
     * Copies the cards and assigns them a new mode.
     */
    List<DashboardCard> copyWithMode(List<DashboardCard> cards, DashboardCard.Mode mode) {
        // Returns new instances in the same order; an empty input gives an empty list.
        List<DashboardCard> newCards = new ArrayList<>();

        for (DashboardCard dc : cards) {
            newCards.add(dc.toBuilder()
                    .setMode(mode)
                    .build());
        }

        return newCards;
    }

    public void cancelPendingCallbacks() {
        // Removing by token drops only the runnables posted with that token, and steps that have
        // already run are unaffected.
        for (UUID uuid : pendingCallbacks) {
            handler.removeCallbacksAndMessages(uuid);
        }
    }

    public void beginEdit() {
        collapseForEdit();
    }

    public void commitEdit() {
        // Starts from the handler's cards in EDIT mode, then inserts each saved card at the
        // position the handler reports for its id. For example, shown [A, C] with saved B reported
        // at 1 gives [A, B, C]. Inserts follow saved-card order, so each position applies to the
        // list as it has grown so far.
        final List<DashboardCard> cardsInOrder = copyWithMode(cardHandler.getCards(),
                DashboardCard.Mode.EDIT);

        for (DashboardCard dc : copyWithMode(getSavedCards(), DashboardCard.Mode.EDIT)) {
            int index = cardHandler.getCardPosition(dc.getCardId());
            cardsInOrder.add(index, dc);
        }

        cardHandler.setAnimating(false);
        cardHandler.setCards(cardsInOrder);
    }

    /*
     * Collapses any displayed cards, moves the saved cards into their
     * positions, then expands the current cards into edit mode.
     */
    void collapseForEdit() {
        cardHandler.setAnimating(false);
        // The shown cards collapse first; then each saved card, as a collapsed copy, is moved to
        // the position the handler reports for its id.
        applyModeToAll(cardHandler.getCards(), DashboardCard.Mode.COLLAPSE);

        for (final DashboardCard dc : copyWithMode(getSavedCards(), DashboardCard.Mode.COLLAPSE)) {
            cardHandler.setCardPosition(dc, cardHandler.getCardPosition(dc.getCardId()));
        }

        postWithDefaultDelay(new Runnable() {
            @Override
            public void run() {
                enterEdit();
            }
        });
    }

    void enterEdit() {
        // The animating flag stays true only for the 120 ms after EDIT mode is applied.
        cardHandler.setAnimating(true);
        applyModeToAll(cardHandler.getCards(), DashboardCard.Mode.EDIT);

        postShortDelay(new Runnable() {
            @Override
            public void run() {
                cardHandler.setAnimating(false);
            }
        });
    }

    public void removeHiddenCards() {
        removeHiddenCardsStep();
    }

    public void applyFavoriteFilter() {
        // Keeps the shown cards, reset to DEFAULT, whose id is not among the shown cards that also
        // appear in savedCards, and sets that list on the handler. For example, shown [A, B, C]
        // with saved [B] leaves [A, C].
        List<DashboardCard> cardsToRemove = new ArrayList<>();
        List<DashboardCard> cardsInHandlerAndSaved =
                getCardsInHandler();

        List<DashboardCard> copiedCards = copyWithMode(cardHandler.getCards(),
                DashboardCard.Mode.DEFAULT);

        for (DashboardCard currentCard : copiedCards) {
            Optional<DashboardCard> potentialCard = findCardById(cardsInHandlerAndSaved, currentCard.getCardId());
            if (!potentialCard.isPresent()) {
                cardsToRemove.add(currentCard);
            }
        }


        cardHandler.setAnimating(false);
        cardHandler.setCards(cardsToRemove);
    }

    /* Iteratively removes cards we don't show, then collapses the current
     * cards and restores them to the default mode.
     */
    void removeHiddenCardsStep() {
        List<DashboardCard> cardsInHandlerAndSaved =
                getCardsInHandler();

        // Each pass removes every shown card that matches a saved card and runs itself again 500
        // ms later. The loop ends on the first pass that finds none, and that pass collapses the
        // cards and restores DEFAULT after 120 ms.
        if (!cardsInHandlerAndSaved.isEmpty()) {
            cardHandler.setAnimating(false);

            for (DashboardCard dc : cardsInHandlerAndSaved) {
                cardHandler.removeCard(dc);
            }

            postWithDefaultDelay(new Runnable() {
                @Override
                public void run() {
                    removeHiddenCardsStep();
                }
            });
        } else {
            cardHandler.setAnimating(true);
            applyModeToAll(cardHandler.getCards(), DashboardCard.Mode.COLLAPSE);

            postShortDelay(new Runnable() {
                @Override
                public void run() {
                    restoreDefault();
                }
            });
        }
    }

    void restoreDefault() {
        // DEFAULT is applied here, and onCardsSettled runs 500 ms later as the last step of a
        // chain.
        cardHandler.setAnimating(false);
        applyModeToAll(cardHandler.getCards(), DashboardCard.Mode.DEFAULT);

        postWithDefaultDelay(new Runnable() {
            @Override
            public void run() {
                cardHandler.onCardsSettled();
            }
        });
    }

    /**
     * Linear search that returns the first card whose id equals the given one, or absent when no
     * card matches.
     */
    Optional<DashboardCard> findCardById(List<DashboardCard> cardList, String uuid) {
        for (DashboardCard savedCard : cardList) {
            if (savedCard.getCardId().equals(uuid)) {
                return Optional.of(savedCard);
            }
        }
        return Optional.absent();
    }

    /**
     * Returns the handler's own card instances, in handler order, whose id occurs in savedCards.
     */
    List<DashboardCard> getCardsInHandler() {
        List<DashboardCard> cards = new ArrayList<>();
        for (DashboardCard dc : cardHandler.getCards()) {
            Optional<DashboardCard> potentialCard = findCardById(savedCards, dc.getCardId());
            if (potentialCard.isPresent()) {
                cards.add(dc);
            }
        }
        return cards;
    }

    List<DashboardCard> getSavedCards() {
        return savedCards;
    }

    void postWithDefaultDelay(Runnable r) {
        postDelayed(r, 500);
    }

    void postShortDelay(Runnable r) {
        postDelayed(r, 120);
    }

    void postDelayed(Runnable r, long millis) {
        UUID uuid = UUID.randomUUID();
        pendingCallbacks.add(uuid);
        // Scheduled on the uptime clock that postAtTime uses, so the delay is counted from now.
        handler.postAtTime(r, uuid, SystemClock.uptimeMillis() + millis);
    }

    void applyModeToAll(List<DashboardCard> cards, DashboardCard.Mode mode) {
        // Iterates a copy so that replaceCard can change the handler's list, which callers often
        // pass in through getCards, without disturbing the loop.
        List<DashboardCard> cardClone = new ArrayList<>(cards);

        for (DashboardCard dc : cardClone) {
            DashboardCard newCard = dc.toBuilder()
                    .setMode(mode)
                    .build();

            cardHandler.replaceCard(dc, newCard);
        }
    }
}
