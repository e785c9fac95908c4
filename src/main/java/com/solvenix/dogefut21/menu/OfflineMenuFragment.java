/*
 * Builds the offline main-menu page: buttons that open screens through mainActivity.gotoPresenter,
 * a swipeable pager of one or two stored squads, and a collection-progress ring. createMainView
 * inflates the layout and captures mainActivity, which initFragment and every later method read,
 * so createMainView has to run first. initFragment records the card service's last change time,
 * wires the buttons, then calls initViewPager, which sets the adapter and starts
 * initCollectionProgress. The adapter binds each page through initSquads, which reads squads and
 * captions from the card DAO. refreshCollectionProgressIfNeeded compares the stored change time
 * with the current one to decide whether to recompute the ring.
 */
package com.solvenix.dogefut21.menu;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.adventcalendar.AdventCalendarPresenter;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.MultiSellPresenter;
import com.solvenix.dogefut21.app.SquadShieldType;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.cards.LatestCardsPresenter;
import com.solvenix.dogefut21.collection.CollectionGridPresenter;
import com.solvenix.dogefut21.collection.CollectionProgress;
import com.solvenix.dogefut21.conceptsquad.ConceptSquadPresenter;
import com.solvenix.dogefut21.dbc.LevelsPresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.sbc.SBCGridPresenter;
import com.solvenix.dogefut21.squadbuilder.DraftPresenter;
import com.solvenix.dogefut21.utils.AnimatiorHelper;
import com.solvenix.dogefut21.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.relex.circleindicator.CircleIndicator3;

public class OfflineMenuFragment extends FiveDragonsFragment {

    private MainActivity mainActivity;
    private ViewPager2 viewPager;
    private ViewsSliderAdapter mAdapter;
    /**
     * Card-service change time seen by the last progress computation. It is -1 until initFragment
     * reads the real value, and refreshCollectionProgressIfNeeded updates it whenever it differs.
     */
    private long lastChangeTime=-1;


    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        mainActivity = (MainActivity) getActivity();
        return (ViewGroup) inflater.inflate(R.layout.offline_menu_layout,
                container, false);
    }

    @Override
    protected void initFragment() {
        // Taking the time here, before initViewPager computes progress, lets a later refresh skip
        // the work when no card data has changed since.
        lastChangeTime = mainActivity.getAppManager().getCardService().getLastChangeTime();


        mainView.findViewById(R.id.menu_collection).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new CollectionGridPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_calendar).setOnClickListener(v -> {
            gotoAdventCalendar();
        });

        mainView.findViewById(R.id.menu_sbc).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new SBCGridPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_draft_challenges).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new LevelsPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_concept_squad).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new ConceptSquadPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_latest_cards).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new LatestCardsPresenter(mainActivity));
        });
        mainView.findViewById(R.id.menu_multisell).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new MultiSellPresenter(mainActivity));
        });

        initViewPager();
    }

    /**
     * Fills one pager page: position 0 shows squad 1 and caption 1, and every other position shows
     * squad 2 and caption 2. The raw list is treated as Integer card ids. Sorting and card lookups
     * run on the calling thread, with two findById calls in each comparison.
     */
    public void initSquads(ViewsSliderAdapter.SliderViewHolder viewHolder, int position){
        CardDao cardDao = mainActivity.getAppManager().getCardDao();

        List squadList;
        if(position==0){
            squadList = cardDao.getSquad1();
            viewHolder.squadCaptionTextView.setText(cardDao.getCaption1());
        }else{
            squadList = cardDao.getSquad2();
            viewHolder.squadCaptionTextView.setText(cardDao.getCaption2());
        }

        // Tapping the page opens the squad read-only in a "3-5-2" layout, using the ids in their
        // stored order rather than the sorted copy below.
        viewHolder.itemView.setOnClickListener(v -> {
            DraftPresenter presenter = new DraftPresenter(mainActivity,
                    DraftPresenter.DraftType.READ_ONLY_DRAFT, SquadShieldType.MY_SQUAD);

            // Caps the list at 23 ids: a 30-id squad passes ids 0..22, and an 11-id squad passes
            // all 11. subList is a view over squadList, not a copy.
            List playerIds = squadList.subList(0,Math.min(23, squadList.size()));
            presenter.setData("3-5-2", playerIds, 0);
            mainActivity.gotoPresenter(presenter);
        });

        // Highest overall first, ties broken by name
        List<Integer> playerIds = new ArrayList<>(squadList);
        // Sorting a copy leaves squadList, which the click handler above reads, in its stored
        // order.
        Collections.sort(playerIds, new Comparator<Integer>(){
            @Override
            public int compare(Integer p1, Integer p2) {
                Card o1 = cardDao.findById(p1);
                Card o2 = cardDao.findById(p2);
                // Every id in the squad must resolve to a card; a missing one aborts the sort with
                // a RuntimeException naming that id.
                if(o1 == null) {
                    throw new RuntimeException("Card not found in totw: " + p1);
                }
                if(o2 == null) {
                    throw new RuntimeException("Card not found in totw: " + p2);
                }
                int overallResult = -CollectionUtils.compareInts(o1.overall, o2.overall);
                if(overallResult == 0) {
                    // Equal overalls fall back to String.compareTo on names, which is
                    // case-sensitive, so "Bx" sorts before "ax".
                    return o1.name.compareTo(o2.name);
                } else {
                    return overallResult;
                }
            }
        });

        CardService cardService = mainActivity.getAppManager().getCardService();
        // The five highest cards fill the slots, with the best one in the second slot. Overalls
        // 90, 88, 91, 85, 87 sort to 91, 90, 88, 87, 85, so slot 1 gets 90, slot 2 gets 91, and
        // slots 3 to 5 get 88, 87, 85. The squad needs at least five ids, or get throws
        // IndexOutOfBoundsException.
        CardUtils.initSBCardViews(mainActivity, cardService, cardDao.findById(playerIds.get(1)),
                viewHolder.totwPlayerView1);
        CardUtils.initSBCardViews(mainActivity, cardService, cardDao.findById(playerIds.get(0)),
                viewHolder.totwPlayerView2);
        CardUtils.initSBCardViews(mainActivity, cardService, cardDao.findById(playerIds.get(2)),
                viewHolder.totwPlayerView3);
        CardUtils.initSBCardViews(mainActivity, cardService, cardDao.findById(playerIds.get(3)),
                viewHolder.totwPlayerView4);
        CardUtils.initSBCardViews(mainActivity, cardService, cardDao.findById(playerIds.get(4)),
                viewHolder.totwPlayerView5);

    }



    /**
     * Opens the advent calendar only after sign-in; otherwise it shows the connect dialog with the
     * daily-reward sign-in message and navigates nowhere.
     */
    private void gotoAdventCalendar() {
        if(!mainActivity.isSignInToGoogleGame()) {
            mainActivity.showGooglePlayConnectDialog(R.string.sign_in_daily_reward);
        } else {
            mainActivity.gotoPresenter(new AdventCalendarPresenter(mainActivity));
        }
    }

    /**
     * Creates a fresh adapter on each call, so binding rereads the squads from the DAO.
     */
    public void initViewPager(){
        mAdapter = new ViewsSliderAdapter();

        viewPager = (ViewPager2) mainView.findViewById(R.id.view_pager);
        viewPager.setAdapter(mAdapter);

        CircleIndicator3 indicator = (CircleIndicator3)mainView.findViewById(R.id.indicator);

        indicator.setViewPager(viewPager);
        // Registering the indicator's observer keeps its dots in step when the adapter reports
        // item changes.
        mAdapter.registerAdapterDataObserver(indicator.getAdapterDataObserver());

        // Starts the first progress computation; later ones happen only through
        // refreshCollectionProgressIfNeeded.
        initCollectionProgress();
    }

    /**
     * Recomputes the ring only when the card service reports a different change time from the last
     * one seen. The stored value is updated first, so a second call with no new changes does
     * nothing.
     */
    public void refreshCollectionProgressIfNeeded(){
        long currentChangeTime = mainActivity.getAppManager().getCardService().getLastChangeTime();

        if(lastChangeTime != currentChangeTime){
            Log.i("smok", "Last change time changed - refreshing");
            lastChangeTime=currentChangeTime;
            initCollectionProgress();
        }else{
            Log.i("smok", "Last change time the same - nothing to do");
        }
    }

    /**
     * Resets the ring to 0, computes collection progress on a new single-thread executor, then
     * animates the ring on the main thread. The views are looked up here, on the calling thread,
     * so the background task only produces a number.
     */
    public void initCollectionProgress(){
        View circleView = mainView.findViewById(R.id.circle);
        ProgressBar progressView = (ProgressBar) circleView.findViewById(R.id.progressRing);
        TextView textView = (TextView) circleView.findViewById(R.id.optionalName);

        progressView.setProgress(0);

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Collection progress is computed off the main thread

                CollectionProgress collectionProgress = new CollectionProgress();
                CollectionGridPresenter.calcCards(mainActivity, collectionProgress);
                int progress = collectionProgress.getCardProgress();

                // If the fragment is no longer active when the computation finishes, the result is
                // dropped and no animation runs.
                if(!isInActiveState()) {
                    return;
                }

                // Android views may only be changed on the main thread, so the animation is posted
                // through a Handler on the main looper.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Progress under 40 appears at once with duration 0; for example, 35 snaps
                        // into place while 72 animates with a duration of 1000.
                        final int duration = progress<40 ? 0 : 1000;
                        AnimatiorHelper.getCircleProgressAnimatorSetForCollection(
                                progressView, progress, textView, duration).start();
                    }
                });

            }
        });

    }

    /**
     * Inner, non-static class, so binding can call the fragment's initSquads and read
     * mainActivity. It has a single view type, and each page inflates five_squad_layout.
     */
    public class ViewsSliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.five_squad_layout,
                    parent, false);
            return new SliderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            initSquads((ViewsSliderAdapter.SliderViewHolder)viewHolder, position);
        }

        @Override
        public int getItemCount() {
            // There are two pages when a second caption exists and one otherwise. A null caption2
            // therefore hides squad 2 entirely, because position 1 is never bound.
            return mainActivity.getAppManager().getCardDao().getCaption2() !=null ? 2 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }


        /**
         * Holds the caption view and the five card slots that initSquads fills, looked up once per
         * inflated page.
         */
        public class SliderViewHolder extends RecyclerView.ViewHolder {
            public TextView squadCaptionTextView;
            public ViewGroup totwPlayerView1;
            public ViewGroup totwPlayerView2;
            public ViewGroup totwPlayerView3;
            public ViewGroup totwPlayerView4;
            public ViewGroup totwPlayerView5;

            public SliderViewHolder(View view) {
                super(view);

                squadCaptionTextView = view.findViewById(R.id.menu_totw_text_view);

                totwPlayerView1 = view.findViewById(R.id.totw_player1);
                totwPlayerView2 = view.findViewById(R.id.totw_player2);
                totwPlayerView3 = view.findViewById(R.id.totw_player3);
                totwPlayerView4 = view.findViewById(R.id.totw_player4);
                totwPlayerView5 = view.findViewById(R.id.totw_player5);

            }
        }

    }
}
