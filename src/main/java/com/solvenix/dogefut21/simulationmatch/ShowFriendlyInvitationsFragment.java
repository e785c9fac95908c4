/*
 * Shows the signed-in player's five newest invitations from Firestore and lets the player accept
 * or reject each one. When the adapter is set up, fetch logs in through the activity's friendly
 * simulation DAO, and the login callback calls fetchInner. fetchInner builds a query from the
 * host's collection name and attaches a FirestoreRecyclerAdapter to the recycler view. Each row
 * shows the inviter's name, badge and relative date, and its buttons pass the invitation and its
 * DocumentReference to the FragmentInterface host. onStart and onStop start and stop the adapter,
 * so they rely on fetchInner having already assigned it.
 */
package com.solvenix.dogefut21.simulationmatch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.firebase.ui.firestore.SnapshotParser;
import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.app.StateService;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.Date;

public class ShowFriendlyInvitationsFragment extends LinearRecyclerViewFragment {
    /**
     * Assigned only inside fetchInner, which runs from the asynchronous login callback, so it
     * stays null until that callback has fired.
     */
    private FirestoreRecyclerAdapter adapter;
    /**
     * Set only by newInstance. The query path, badge images and both button actions all go through
     * it.
     */
    private FragmentInterface activityInterface;
    /**
     * Empty-state text that the snapshot parser hides as soon as any invitation document is
     * parsed.
     */
    private TextView noInvitationTextView;

    public static ShowFriendlyInvitationsFragment newInstance(FragmentInterface fragmentInterface) {
        ShowFriendlyInvitationsFragment fragment = new ShowFriendlyInvitationsFragment();
        fragment.activityInterface = fragmentInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_invitations, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initFragment() {
        super.initFragment();
        // Looked up here so that the parser in fetchInner has a view to hide when documents
        // arrive.
        noInvitationTextView = mainView.findViewById(R.id.no_invitations);
    }

    /**
     * Left empty, so this fragment adds no item decoration; the alternating row colours in
     * onBindViewHolder separate the rows instead.
     */
    @Override
    protected void addItemDecorator() {

    }

    @Override
    protected void initAdapter() {
        // The adapter is not built here. fetch creates it later, after the asynchronous login
        // completes.
        fetch();
    }

    @Override
    public void onStart() {
        super.onStart();
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();
    }

    private void fetch() {
        MainActivity mainActivity = (MainActivity) activity;
        StateService stateService = mainActivity.getStateService();


        // The callback ignores loginSuccess, so fetchInner runs and queries Firestore even when
        // login fails.
        mainActivity.firebaseFriendlySimulationDao.login(stateService.getPlayerId(), stateService.getDisplayPlayerName(), new FirestoreMatchSimulationDao.LoginCallBack() {
            @Override
            public void onLogin(boolean loginSuccess) {
                fetchInner(stateService.getPlayerId(), mainActivity.firebaseFriendlySimulationDao.getFirebaseFirestore());
            }
        });
    }

    private void fetchInner(String playerId, FirebaseFirestore firebaseFirestore) {
        // For player id "p1" and collection "Friendly", this reads Invitations/p1/Friendly, newest
        // timestamp first, and returns at most five documents.
        Query userQuery = firebaseFirestore.collection("Invitations")
                .document(playerId)
                .collection(activityInterface.getInvitationCollectionName())
                .orderBy("timestamp", Query.Direction.DESCENDING)
                .limit(5);


        FirestoreRecyclerOptions<FriendlyInvitation> options =
                new FirestoreRecyclerOptions.Builder<FriendlyInvitation>()
                        .setQuery(userQuery, new SnapshotParser<FriendlyInvitation>() {
                            @Override
                            public FriendlyInvitation parseSnapshot(DocumentSnapshot snapshot) {
                                // Any parsed document shows that an invitation exists, so the
                                // empty-state text is hidden here before toObject maps the fields
                                // onto FriendlyInvitation.
                                noInvitationTextView.setVisibility(View.GONE);
                                return snapshot.toObject(FriendlyInvitation.class);
                            }
                        })
                        .build();


        adapter = new FirestoreRecyclerAdapter<FriendlyInvitation, ViewHolder>(options) {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup group, int i) {
                View view = LayoutInflater.from(group.getContext())
                        .inflate(R.layout.cell_invitation, group, false);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


                return new ViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(final ViewHolder holder, int position, final FriendlyInvitation model) {
                holder.setOpponentName(model.name);
                holder.setBadge(activityInterface.getBadgeDrawable(model.badgeId));
                holder.setDate(getContext(), model.timestamp);

                // The backing snapshot at the same position gives the DocumentReference, so accept
                // and reject act on exactly this row's document.
                DocumentSnapshot snapshot = (DocumentSnapshot) getSnapshots().getSnapshot(position);
                final DocumentReference documentReference = snapshot.getReference();

                holder.acceptButton.setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onOneClick(View view) {
                        activityInterface.acceptInvitation(model, documentReference);
                    }
                });


                holder.rejectButton.setOnClickListener(new OnOneOffClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        // The host is notified first, and then the document is deleted here, so
                        // the listening query drops the row from the list.
                        activityInterface.rejectInvitation(model, documentReference);
                        documentReference.delete();
                    }
                });

                // Rows alternate colour by adapter position: positions 0 and 2 use the even
                // colour, and 1 and 3 use the odd colour.
                if (holder.getAdapterPosition() % 2 == 0) {
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.ucl_even_row));
                } else {
                    holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.ucl_odd_row));
                }
            }
        };

        recyclerView.setAdapter(adapter);

    }


    /**
     * Host contract: supplies the subcollection name under the player's invitations document and
     * the badge drawables, and handles the accept and reject actions.
     */
    public interface FragmentInterface {
        String getInvitationCollectionName();

        Drawable getBadgeDrawable(int badgeId);

        void acceptInvitation(FriendlyInvitation invitation, DocumentReference documentReference);

        void rejectInvitation(FriendlyInvitation invitation, DocumentReference documentReference);
    }

    /**
     * Caches the views of one cell_invitation row so binding does not repeat the findViewById
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView opponentName;
        public ImageView badge;
        public Button acceptButton, rejectButton;
        public TextView inviteDate;

        public ViewHolder(View v) {
            super(v);
            opponentName = v.findViewById(R.id.login_name);
            badge = v.findViewById(R.id.login_badge);
            acceptButton = v.findViewById(R.id.accept_button);
            rejectButton = v.findViewById(R.id.reject_button);
            inviteDate = v.findViewById(R.id.invite_date);
        }

        public void setOpponentName(String s) {
            opponentName.setText(s);
        }

        public void setBadge(Drawable drawable) {
            badge.setImageDrawable(drawable);
        }

        /**
         * A null timestamp skips the update. Otherwise DateUtils gives minute-resolution relative
         * text for times within a week and an absolute date for older ones, each followed by the
         * time of day.
         */
        public void setDate(Context context, Date date) {
            if(date != null) {
                CharSequence relativeTime = DateUtils.getRelativeDateTimeString(context, date.getTime(), DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0);

                inviteDate.setText(relativeTime);
            }
        }
    }

}
