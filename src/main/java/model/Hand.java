package model;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import util.Card;
import util.CardSet;
import util.ICardSet;

//Class to represent a person's "hand" in the game.
public class Hand {

    // the *hand size*
    private static final int MAX_HAND_SIZE = 10;

    // the instance variables
    private Set<Card> aHand;     // the collection of cards in the hand
    /**
     * Invariant: every card in aHand is either in aUnMatchedCards or in exactly one set of
     * aMatchedSets, never both.
     */
    private Set<ICardSet> aMatchedSets;    // the matches in the hand
    private Set<Card> aUnMatchedCards; // the unmatched cards in the hand

    /**
     * Default Constructor
     * @Post - aHand will represent an empty hand
     *       - aMatchedSets will not have any matched sets.
     *       - aUnMatchedCards will not have any cards
     */
    public Hand() {
        aHand = new HashSet<>();
        aMatchedSets = new HashSet<>();
        aUnMatchedCards = new HashSet<>();
    }

    /**
     * Adds a card to hand;
     * @Pre - pCard is a valid Card
     *      - Hand must not be complete
     *      - pCard must not be in hand
     * @Post - aHand will have pCard as an element
     *       - pCard will be in aUnMatchedCards
     * @Exceptions - HandException - if the Hand is full,
     *                               if pCard is already in hand
     */
    public void add(Card pCard) {
        // The size check runs first, so adding a held card to a full hand reports "Hand is
        // complete!" rather than the duplicate message.
        if(this.size() == MAX_HAND_SIZE) throw new HandException("Hand is complete!");
        if(aHand.contains(pCard)) throw new HandException(pCard.toString() + " is already in the hand!");
        aHand.add(pCard);
        // New cards always start unmatched. They join a set only through createGroup, createRun or
        // autoMatch.
        aUnMatchedCards.add(pCard);
    }

    /**
     * Removes card from hand
     * @Post - aHand will not have pCard as an element
     *       - if card is matched, aMatchedSets will have the matched removed and re-matched
     * */
    public void remove(Card pCard) {

        // Removing a card that is not held is a silent no-op.
        if(!aHand.contains(pCard)) return;

        // An unmatched card leaves both collections at once, and no set changes.
        if (aUnMatchedCards.contains(pCard)){
            aUnMatchedCards.remove(pCard);
            aHand.remove(pCard);
            return;
        }

        // if pCard is matched, we need to first create an unmatched list of cards
        // then we have to try and match those cards back up.

        // find match
        ICardSet lMatch = null;
        // A card sits in at most one set, so the first set that holds it is the only one.
        for(ICardSet lCSet : aMatchedSets){
            if(lCSet.contains(pCard)) {
                lMatch = lCSet;
                break;  //no 2 matches have same card
            }
        }
        // If no set holds the card, the hand is left unchanged.
        if(lMatch == null) return;

        // remove matches from match and from hand
        List<Card> lCards = new LinkedList<>();
        for(Card lCard : lMatch){
            lCards.add(lCard);
        }
        // The other cards of the broken set are re-matched only among themselves, not with the
        // rest of the hand. For example, removing one 7 from a four-card group of 7s leaves three
        // 7s, which form a new group. Removing the 5 from the run 4-5-6-7 leaves 4, 6 and 7, which
        // all become unmatched.
        lCards.remove(pCard);
        // Runs are only found upward, so the rest is taken in rank order, as in autoMatch.
        Collections.sort(lCards);

        // try to re-match the rest
        Set<ICardSet> lMatches = new HashSet<>();
        // recursiveMatch fills lMatches with the lowest-scoring arrangement it finds.
        recursiveMatch(lCards, lMatches);
        for (ICardSet lCurrentMatch : lMatches) {
            aMatchedSets.add(lCurrentMatch);
            for (Card lCard : lCurrentMatch) {
                // Cards taken by a new set are dropped here, so what is left in lCards is exactly
                // the unmatched remainder.
                lCards.remove(lCard);
            }
        }
        // add remaining to unmatched
        for (Card lCard : lCards) {
            aUnMatchedCards.add(lCard);
        }

        // then reset
        aMatchedSets.remove(lMatch);   //we "removed" the match by adding the "rest"
        aHand.remove(pCard);              //remove the original card from hand
    }

    /**
     * Used to determine whether a given Hand is complete or not.
     * @return - true if Hand is complete, false otherwise.
     */
    public boolean isComplete() {
        // A hand is complete at exactly MAX_HAND_SIZE cards, the same limit that add enforces.
        if(this.size() == MAX_HAND_SIZE)
            return true;
        else
            return false;
    }

    /**
     * Clears hand of Card elements.
     * @Post - aHand will represent an empty hand
     *       - aMatchedSets will not have any matched sets.
     *       - aUnMatchedCards will not have any cards
     */
    public void clear() {
        aHand.clear();
        aMatchedSets.clear();
        aUnMatchedCards.clear();
    }

    /**
     * Getter for Matched Sets
     * @return - A copy of the matched sets from Hand
     */
    public Set<ICardSet> getMatchedSets(){
        // Each set is rebuilt as a new CardSet (a single copy), so sorting or changing the result
        // leaves this hand's sets untouched.
        Set<ICardSet> lMatchedSets = cloneMatchedSets(aMatchedSets,1).get(0);
        sortSets(lMatchedSets);
        return lMatchedSets;
    }

    /**
     * Every set this class stores is built as a CardSet, so the cast holds.
     */
    private void sortSets(Set<ICardSet> pSets){
        for(ICardSet lSet : pSets){
            ((CardSet)lSet).sort();
        }
    }

    /**
     * Getter for Unmatched cards
     * @return - a copy of the unmatched cards set from hand
     */
    public Set<Card> getUnmatchedCards(){
        // Changes to the returned set do not affect the hand.
        Set<Card> lCopy = new HashSet<>();
        lCopy.addAll(aUnMatchedCards);
        return lCopy;
    }

    /**
     * @return size of hand
     */
    public int size() {
        return aHand.size();
    }

    /**
     * Determines whether or not a hand contains a specified card.
     *
     * @param pCard    - Represents the card to search for
     * @return - true - the card is found
     *         - false - the card is not in hand
     */
    public boolean contains(Card pCard) {
        if(aHand.contains(pCard)) return true;
        else return false;
    }

    /**
     * Calculates the score of a unmatched group of Cards.
     * @return - score of unmatched cards
     */
    public int score(){
        // Only unmatched cards count, and matched cards add nothing. Example: unmatched cards with
        // values 10, 3 and 1 score 14.
        int lScore = 0;
        for(Card lCard : aUnMatchedCards){
            lScore += lCard.getValue();
        }
        return lScore;
    }

    /**
     * Can create a Group Set with unmatched cards in the Hand
     * @param   pCards      The cards to form the group set
     * @throws  HandException if a Card is not in aUnMatchedCards
     */
    public void createGroup(Set<Card> pCards){
        // All cards are checked before anything changes, so a failure leaves the hand as it was.
        for(Card lCard: pCards){
            if (!aUnMatchedCards.contains(lCard)) {
                throw new HandException(lCard.toString() + " is not unmatched!");
            }
        }
        CardSet lSet = new CardSet(pCards);
        // An invalid group throws before any card moves.
        if(!lSet.isGroup()) throw new HandException("It's not a valid group!");
        // Cards move from the unmatched cards into the new set. aHand is unchanged because it
        // already holds them.
        aUnMatchedCards.removeAll(pCards);
        aMatchedSets.add(lSet);
    }

    /**
     * Can create a Run Set with unmatched cards in the Hand
     * @param   pCards      The cards to form the run set
     * @throws  HandException if a Card is not in aUnMatchedCards
     */
    public void createRun(Set<Card>pCards){
        // Same all-or-nothing checks as createGroup, but CardSet.isRun decides validity.
        for(Card lCard: pCards){
            if (!aUnMatchedCards.contains(lCard)) {
                throw new HandException(lCard.toString() + " is not unmatched!");
            }
        }
        CardSet lSet = new CardSet(pCards);
        if(!lSet.isRun()) throw new HandException("It's not a valid run!");
        aUnMatchedCards.removeAll(pCards);
        aMatchedSets.add(lSet);
    }

    /**
     * Only matches Cards without regard to whether or not the Hand contains Matches
     * If you need to keep current matches, do not use this code method.
     */
    public void autoMatch(){

        if (aHand.size() == 0) return;
        // Existing sets are discarded, and the whole hand is rearranged from scratch.
        aMatchedSets.clear();

        List<Card> lRemCards = new LinkedList<>();
        lRemCards.addAll(aHand);
        // Runs are only built upward (+1, +2) from the card taken first, so the order the cards
        // are taken in decides which runs can be found.
        Collections.sort(lRemCards);
        Set<ICardSet> lMatchedSets = new HashSet<>();
        recursiveMatch(lRemCards, lMatchedSets);

        aUnMatchedCards.clear();
        // Every card starts unmatched, then the cards placed in sets are taken out.
        aUnMatchedCards.addAll(aHand);
        for (ICardSet lSet : lMatchedSets) {
            aMatchedSets.add(lSet);
            for (Card lCard : lSet) {
                aUnMatchedCards.remove(lCard);
            }
        }

    }

    /**
     * Implements method to recursively search for a configuration of CardSets that has the least score.
     * Each case works on its own copy of the configuration, and the copy with the best score is kept.
     * @param  pRemCards    The Remaining cards to examine
     * @param  pMatchedSets The Configuration of matched sets
     * @return              The Best score found
     */
    private int recursiveMatch(List<Card> pRemCards, Set<ICardSet> pMatchedSets) {

        // This is the score of a case that found no arrangement. Because the comparisons are
        // strict, only scores below 100 can beat it.
        final int lMaxHandValue = 10 * 10;
        if (pRemCards.size() == 0) return 0;
        // The search works on a copy, so the caller's list is untouched.
        List<Card> lRemCards = new LinkedList<>();
        lRemCards.addAll(pRemCards);

        // Each level decides the fate of the first remaining card only, and the recursive call
        // handles the rest.
        Card lTarget = lRemCards.remove(0);

        // one configuration per case: group, run, lone card
        final int lNumCases = 3;

        //Creates independent copies of the configuration, one for each case,
        //because each case may arrange the matches differently.
        List<Set<ICardSet>> lDiffConfigs = cloneMatchedSets(pMatchedSets, lNumCases);
        // Scores start at the sentinel, so a case that fails loses the comparison.
        int[] lConfigScores = new int[lNumCases];
        for (int lCase = 0; lCase < lNumCases; lCase++) lConfigScores[lCase] = lMaxHandValue;

        int lCase = 0;//Start the Cases, as needed.
        Set<ICardSet> lConfig = lDiffConfigs.get(lCase); //Get the Current Config for lCase

        // case 0: check if there are any existing group matches
        // - if there are, then check if the rank matches
        // - if not, try to form a new group with the remaining cards

        // If a group of the same rank exists, this case's copy has the target added to it.
        boolean lGroup = groupMatchChecking1(lTarget, lConfig);

        if (lGroup) {
            lConfigScores[lCase] = recursiveMatch(lRemCards, lConfig);
        }
        else {  // Then We have to check if there are 2 of this value remaining -
            // groupMatchChecking1 returned false and changed nothing, so this is the same
            // untouched copy.
            lConfig = lDiffConfigs.get(lCase); //Get it again, because this is a different Ruleset
            lConfigScores[lCase] = groupMatchChecking2(lTarget, lRemCards, lConfig);
        }

        lCase++;//Increment Lcase
        lConfig = lDiffConfigs.get(lCase); //Need to get it re-instantiated again for the new case

        // case 1 : check if there are any existing run matches
        // - if there are, then check if suit and nextRank matches
        // - if it does then it is same-match case; if not then it is new-match case

        boolean lRun = runMatchChecking1(lTarget,lConfig);
        // The target extended an existing run in this copy, so the score comes from the remaining
        // cards.
        if (lRun){
            lConfigScores[lCase] = recursiveMatch(lRemCards,lConfig);
        }
        else{
            //Then we have check to see that there are +1 and +2 available in the remainder
            lConfig = lDiffConfigs.get(lCase); //Get it again, because it is a different ruleset
            // runMatchChecking1 returned false and changed nothing, so this copy is still
            // untouched.
            lConfigScores[lCase] = runMatchChecking2(lTarget, lRemCards, lConfig);
        }

        // case 2 : otherwise this card has to become a lone card
        lCase++;

        lConfig = lDiffConfigs.get(lCase);
        // A lone card adds its value to the score of the remainder. Example: a target worth 5 plus
        // a remainder scoring 12 gives 17.
        lConfigScores[lCase] = lTarget.getValue() + recursiveMatch(lRemCards, lConfig);

        // now that all cases have been handled, we can get the match with the least score of all these cases
        // and return that
        int lBestConfig = 0;
        int lBestScore = lMaxHandValue;
        // On ties the lower case wins: group, then run, then lone card. If every case stays at
        // 100, copy 0 is chosen with score 100.
        for (lCase = 0; lCase < lNumCases; lCase++) {
            if (lConfigScores[lCase] < lBestScore) {
                lBestScore = lConfigScores[lCase];
                lBestConfig = lCase;
            }
        }

        // The winning arrangement is written back into the caller's set, alongside the returned
        // score.
        pMatchedSets.clear();
        pMatchedSets.addAll(lDiffConfigs.get(lBestConfig));

        return lBestScore;
    }

    //------------------------------------------------------------------------------------------------------------------
    //begin of supporting functions

    private boolean groupMatchChecking1(Card pTarget, Set<ICardSet> pMatchedSets) {

        //check if there are any existing group matches
        //   - if there are, then check if the rank matches
        //     - if it does, then this is in the specified config
        for (ICardSet lCurrentSet : pMatchedSets) {
            // Runs are skipped here and handled by runMatchChecking1.
            if (!lCurrentSet.isGroup()) continue;

            Iterator<Card> lItr = lCurrentSet.iterator();
            // A group's cards share one rank, so checking the first card is enough.
            if (pTarget.getRank().equals(lItr.next().getRank())) {

                // this is the correct match
                pMatchedSets.remove(lCurrentSet);
                // add the card to the group that matched
                CardSet lNewSet = addCardToSet(pTarget, lCurrentSet);
                // The return right after this change is what allows changing pMatchedSets while
                // iterating it.
                pMatchedSets.add(lNewSet);

                return true;
            }

        }
        //if no match was found, then move onto the next case
        return false;

    }

    // check how many remaining cards share the rank of pTarget
    //   - if there are 2, make the 3-card group
    //   - if there are more, try the different 3-card groups

    private int groupMatchChecking2(Card pTarget, List<Card> pRemCards, Set<ICardSet> pMatchedSets) {

        final int lMaxHandValue = 10 * 10;

        // With fewer than two cards left, no three-card group can include the target.
        if (pRemCards.size() < 2) return lMaxHandValue;

        final int lNumCases = 3;
        // There is one copy per alternative group, and copies that stay unused keep the sentinel
        // score.
        List<Set<ICardSet>> lDiffConfigs = cloneMatchedSets(pMatchedSets, lNumCases);
        int[] lConfigScores = new int[lNumCases];
        for (int lCase = 0; lCase < lNumCases; lCase++) lConfigScores[lCase] = lMaxHandValue;

        //see if there are 2 cards with the same rank
        List<Card> lSameRankCards = new LinkedList<>();
        for (Card lCard : pRemCards) {
            if (lCard.getRank().equals(pTarget.getRank())) {
                lSameRankCards.add(lCard);
            }
        }

        int lCase = 0;
        // With exactly two more cards of this rank, only one group is possible.
        if (lSameRankCards.size() == 2) {
            lSameRankCards.add(pTarget);

            Set<Card> lNewSet = new HashSet<>();
            lNewSet.addAll(lSameRankCards);
            CardSet lNewCardSet = new CardSet(lNewSet);

            // add it the current config
            Set<ICardSet> lConfig = lDiffConfigs.get(lCase);
            lConfig.add(lNewCardSet);

            // get the remaining cards
            List<Card> lTmpRemCard = new LinkedList<>();
            lTmpRemCard.addAll(pRemCards);
            // lSameRankCards now holds the target too, which is not in pRemCards, so this removes
            // only the two partners.
            lTmpRemCard.removeAll(lSameRankCards); //remove the cards of the new group

            // re-match
            lConfigScores[lCase] = recursiveMatch(lTmpRemCard, lConfig);

            lCase++;
        }
        else if (lSameRankCards.size() > 2) {

            // With three other cards of the rank, the iterations pair indices (1,2), (2,0) and
            // (0,1), covering every pair. The fourth card stays in the remainder and can still
            // join the group later through groupMatchChecking1.
            for (int lNum = 0; lNum < lNumCases; lNum++) {

                //each iteration picks a different pair of same-rank cards to group with pTarget
                int lFirstCard = (lNum + 1) % lSameRankCards.size();
                int lSecondCard = (lNum + 2) % lSameRankCards.size();

                Set<Card> lNewSet = new HashSet<>();
                lNewSet.add(lSameRankCards.get(lFirstCard));
                lNewSet.add(lSameRankCards.get(lSecondCard));
                lNewSet.add(pTarget);

                // lCase is still 0 here, so iteration lNum uses copy lNum.
                Set<ICardSet> lConfig = lDiffConfigs.get(lCase + lNum);
                lConfig.add(new CardSet(lNewSet));

                List<Card> lTmpRemCard = new LinkedList<>();
                lTmpRemCard.addAll(pRemCards);
                lTmpRemCard.remove(lSameRankCards.get(lFirstCard));
                lTmpRemCard.remove(lSameRankCards.get(lSecondCard));

                lConfigScores[lCase + lNum] = recursiveMatch(lTmpRemCard, lConfig);

            }
        }

        //return best score

        int lBestConfig = 0;
        // If no group formed, every score stays at 100, and copy 0 (an unchanged clone) is written
        // back.
        int lBestScore = lMaxHandValue;
        for (lCase = 0; lCase < lNumCases; lCase++) {
            if (lConfigScores[lCase] < lBestScore) {
                lBestScore = lConfigScores[lCase];
                lBestConfig = lCase;
            }
        }

        pMatchedSets.clear();
        pMatchedSets.addAll(lDiffConfigs.get(lBestConfig));

        return lBestScore;
    }

    // check if there are any existing run matches
    //   - if there are, then check if suit and nextRank matches
    //     - if it does then it is same-match case; if not then it is new-match case

    private boolean runMatchChecking1(Card pTarget, Set<ICardSet> pMatchedSets) {

        for (ICardSet lCurrentSet : pMatchedSets) {
            if (!lCurrentSet.isRun()) continue;

            Iterator<Card> lCSItr = lCurrentSet.iterator();
            Card lFirst = lCSItr.next();
            // A run's cards share one suit, so checking the first card is enough.
            if (!lFirst.getSuit().equals(pTarget.getSuit())) continue;

            Card.Rank lMax = getSetMaxRank(lCurrentSet);

            // Runs only grow upward: the target must be exactly one rank above the run's highest
            // card. Example: a run 4-5-6 takes a 7 of its suit but not a 3.
            if (lMax.ordinal() == pTarget.getRank().ordinal() - 1) {
                // The return right after this change is what allows changing pMatchedSets while
                // iterating it.
                pMatchedSets.remove(lCurrentSet);
                CardSet lNewSet = addCardToSet(pTarget, lCurrentSet);
                pMatchedSets.add(lNewSet);

                return true;

            }

        }
        //if no match was found, then move onto the next case
        return false;
    }

    // 	Check if there are +1 and +2
    //  available in the remaining cards

    private int runMatchChecking2(Card pTarget, List<Card> pRemCards, Set<ICardSet> pMatchedSets) {

        final int lMaxHandValue = 10 * 10;

        Card.Rank lTargetRank = pTarget.getRank();

        Card lFirstHighCard = null;
        Card lSecondHighCard = null;

        // If several cards qualify for a slot, the last one seen is kept.
        for (Card lCard : pRemCards) {
            if (!lCard.getSuit().equals(pTarget.getSuit())) continue;

            if (lCard.getRank().ordinal() == lTargetRank.ordinal() + 1) lFirstHighCard = lCard;
            else if (lCard.getRank().ordinal() == lTargetRank.ordinal() + 2) lSecondHighCard = lCard;
        }
        // Both of the next two ranks in the target's suit are needed. Otherwise this case fails
        // with the sentinel score.
        if (lFirstHighCard == null || lSecondHighCard == null) return lMaxHandValue;

        Set<Card> lNewSet = new HashSet<>();
        lNewSet.add(lFirstHighCard);
        lNewSet.add(lSecondHighCard);
        lNewSet.add(pTarget);

        // The run built here always has three cards. Longer runs come from runMatchChecking1
        // extending it as higher cards are reached.
        pMatchedSets.add(new CardSet(lNewSet));

        List<Card> lTmpRemCard = new LinkedList<>();
        lTmpRemCard.addAll(pRemCards);
        lTmpRemCard.remove(lFirstHighCard);
        lTmpRemCard.remove(lSecondHighCard);

        return recursiveMatch(lTmpRemCard, pMatchedSets);

    }

    /**
     * Creates multiple (deep) copies of a given Set of CardSets
     * @param   pMatchedSets    The arguments to be copied.
     * @param   pNumCopies      The number of times to copy
     * @return  A list of Sets of CardSets. All will be the same, independent of each other.
     */
    private List<Set<ICardSet>> cloneMatchedSets(Set<ICardSet> pMatchedSets, int pNumCopies) {
        // Each copy gets its own CardSet objects built from new card sets, so changing one
        // configuration never shows in another. The Card objects themselves are shared.
        List<Set<ICardSet>> lCopies = new LinkedList<>();

        for (int lCase = 0; lCase < pNumCopies; lCase++) {
            lCopies.add(new HashSet<ICardSet>());
        }

        for (ICardSet lCurrentMatch : pMatchedSets) {
            for (int lCase = 0; lCase < pNumCopies; lCase++) {

                Set<Card> lCards = new HashSet<>();
                for (Card lCard : lCurrentMatch) lCards.add(lCard);

                CardSet lSet = new CardSet(lCards);
                lCopies.get(lCase).add(lSet);
            }
        }
        return lCopies;
    }

    /**
     * Combined a Card to an exist CardSet.
     * @param   pCard   The card to be added to the set
     * @param   pSet    The set of cards to add to, originally
     * @return  Returns the copy matchset with the card added
     */
    private CardSet addCardToSet(Card pCard, ICardSet pSet) {
        // A new set is built instead of changing pSet, so any configuration still holding pSet is
        // unaffected.
        Set<Card> lCards = new HashSet<>();
        lCards.add(pCard);
        for (Card lCard : pSet) lCards.add(lCard);
        return new CardSet(lCards);
    }

    /**
     * Helper to retrieve the highest rank in a given CardSet Matches
     * @param   pSet    The Card to be analyzed
     * @return  The Rank of the highest max value
     */
    private Card.Rank getSetMaxRank(ICardSet pSet) {
        // The search starts from ACE, so the result is never below ACE's ordinal.
        Card.Rank lMax = Card.Rank.ACE;
        for (Card lCard : pSet) {
            Card.Rank lRank = lCard.getRank();
            if (lMax.ordinal() < lRank.ordinal()) lMax = lRank;
        }
        return lMax;
    }

    /**
     * Returns the card at a given position of the hand's iteration order.
     * @param pIndex indicates location in the iteration
     * @return The card at that position
     */
    public Card getCard(int pIndex){
        // Positions follow HashSet iteration order, not insertion order, and may shift when cards
        // are added or removed. pIndex must be below size(); otherwise NoSuchElementException is
        // thrown.
        Iterator<Card> lCard = aHand.iterator();
        for(int lNum = 0; lNum < pIndex; lNum++){
            lCard.next();
        }
        return lCard.next();
    }

    /**
     * Creates a copy of the Hand
     * @return  A new Hand holding the same cards, all unmatched.
     */
    public Hand createCopy(){
        // The copy holds the same cards but no matched sets, so callers that need sets must match
        // again.
        Hand lHand = new Hand();
        for(Card lCard : aHand){
            lHand.add(lCard);
        }
        return lHand;
    }

    /**
     * Creates an array from the Hand
     * @return Array of cards in Hand
     */
    public Card[] toArray(){

        // Array order follows HashSet iteration order.
        return aHand.toArray(new Card[aHand.size()]);

    }

}
