/*
 * Shows each FutureCode as a group row with exactly one child row in an expandable list. The group
 * row shows the reward description, a badge for the reward type and a status label. The child row
 * shows the task name and one of three controls. Both rows choose their state by asking
 * AdapterInterface whether the task is finished and whether a code was generated. The adapter
 * keeps only the list. Task state, navigation, code generation and toasts all go through the
 * interface.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.solvenix.dogefut21.R;

import java.util.List;

public class FutureCodesExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<FutureCode> futureCodes;
    private LayoutInflater inflater;
    /**
     * Queried again on every bind, so each row reflects the host's current state whenever it is
     * drawn.
     */
    private AdapterInterface adapterInterface;

    public FutureCodesExpandableListAdapter(Context context,
                                            List<FutureCode> futureCodes, LayoutInflater inflater, AdapterInterface adapterInterface) {
        this.context = context;
        this.futureCodes = futureCodes;
        this.inflater = inflater;
        this.adapterInterface = adapterInterface;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.futureCodes.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Returns the child's position as its id, which is always 0 here because each group has
        // one child.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // The code is taken from the group position, and childPosition is not used.
        final FutureCode futureCode = (FutureCode) getGroup(groupPosition);

        String taskName = adapterInterface.getTaskName(futureCode);

        if (convertView == null) {
            // Inflated with the parent and attachToRoot set to false. The parent's layout params
            // then apply without adding the view to the parent.
            convertView = inflater.inflate(R.layout.cell_future_codes_expanded, parent, false);
        }

        // A newly inflated view that has not been laid out yet reports a height of 0 here.
        Log.i("smok", "height convert view to: " + convertView.getHeight());
        TextView name = (TextView) convertView.findViewById(R.id.name);
        final Button generateButton = (Button) convertView.findViewById(R.id.generate_button);
        final TextView generatedCodeText = (TextView) convertView.findViewById(R.id.generated_code_text);
        Button goToButton = (Button) convertView.findViewById(R.id.go_to_button);

        // There are three states: finished without a code shows the generate button, finished with
        // a code shows the code text, and otherwise the go-to button is shown. Each branch sets
        // the visibility of all three controls, because a recycled convertView still carries the
        // settings of another row.
        if (adapterInterface.taskFinished(futureCode) && !adapterInterface.codeGenerated(futureCode)) {
            goToButton.setVisibility(View.INVISIBLE);
            generateButton.setVisibility(View.VISIBLE);

            // The listener is attached again on each bind so that it captures this row's
            // futureCode.
            generateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Generating a code requires a Google Games login. Without one, only a toast
                    // is shown and the button stays visible.
                    if (adapterInterface.loggedIntoGoogleGames()) {
                        adapterInterface.generateCode(futureCode);
                        generateButton.setVisibility(View.INVISIBLE);
                        // The code is read back through getGeneratedCode; the return value of
                        // generateCode is not used.
                        generatedCodeText.setText("Your code:" + adapterInterface.getGeneratedCode(futureCode));
                        generatedCodeText.setVisibility(View.VISIBLE);
                    } else {
                        adapterInterface.makeToast("You have to be logged into your Google Games account!");
                    }
                }
            });
            // The code text stays hidden until the user generates a code.
            generatedCodeText.setVisibility(View.INVISIBLE);
        } else if (adapterInterface.taskFinished(futureCode) && adapterInterface.codeGenerated(futureCode)) {
            goToButton.setVisibility(View.INVISIBLE);
            generateButton.setVisibility(View.INVISIBLE);
            generatedCodeText.setText("Your code:" + adapterInterface.getGeneratedCode(futureCode));
            generatedCodeText.setVisibility(View.VISIBLE);
        } else {
            goToButton.setVisibility(View.VISIBLE);
            // In this branch a go-to click hands the row's code to the host through gotoTask.
            goToButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterInterface.gotoTask(futureCode);
                }
            });
            generateButton.setVisibility(View.INVISIBLE);
            generatedCodeText.setVisibility(View.INVISIBLE);
        }

        name.setText(taskName);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group always has exactly one child, and getChild relies on this.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.futureCodes.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.futureCodes.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final FutureCode futureCode = (FutureCode) getGroup(groupPosition);
        // The description and type are read from the same object held in futureCode.
        String codeRewardName = ((FutureCode) getGroup(groupPosition)).getRewardDescription();
        FutureCodeRewardType futureCodeRewardType = ((FutureCode) getGroup(groupPosition)).getFutureCodeRewardType();

        if (convertView == null) {
            // Uses an inflater obtained from the context rather than the constructor's inflater.
            // It inflates with a null parent, so the parent does not apply the cell root's layout
            // params.
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.cell_future_codes, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.name);
        name.setTypeface(null, Typeface.BOLD);
        name.setText(codeRewardName);

        TextView stateTextView = (TextView) convertView.findViewById(R.id.state_text_view);

        // Uses the same three-way test as getChildView: FINISHED is green, GENERATED is black and
        // UNFINISHED is red.
        if (adapterInterface.taskFinished(futureCode) && !adapterInterface.codeGenerated(futureCode)) {
            stateTextView.setText("FINISHED");
            stateTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.std_green, null));
        } else if (adapterInterface.taskFinished(futureCode) && adapterInterface.codeGenerated(futureCode)) {
            stateTextView.setText("GENERATED");
            stateTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.black, null));
        } else {
            stateTextView.setText("UNFINISHED");
            stateTextView.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.red_ea, null));
        }

        ImageView badge = (ImageView) convertView.findViewById(R.id.badge);
        // A null reward type makes the switch throw a NullPointerException.
        switch (futureCodeRewardType) {
            case KIT:
                badge.setImageResource(R.drawable.kits_unique);
                break;
            case PACK:
                badge.setImageResource(R.drawable.packs_opened);
                break;
            case COINS:
                badge.setImageResource(R.drawable.such_coins);
                break;

        }


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Returns false because the ids are list positions, which are not tied to specific items.
        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    /**
     * Callbacks supplied by the host. The adapter never stores generated codes or task state
     * itself.
     */
    public interface AdapterInterface {
        boolean taskFinished(FutureCode futureCode);

        boolean codeGenerated(FutureCode futureCode);

        void gotoTask(FutureCode futureCode);

        String generateCode(FutureCode futureCode);

        String getGeneratedCode(FutureCode futureCode);

        void makeToast(String text);

        String getTaskName(FutureCode futureCode);

        boolean loggedIntoGoogleGames();
    }
}
