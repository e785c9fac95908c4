/*
 * Runs the in-app redeem-code flow: showRedeemDialog builds a dialog whose OK handler checks the
 * entered text with CodesUtils.checkCode against the player's display name and install number. It
 * turns away codes StateService already reports as used and passes accepted ones to useCode.
 * useCode acts on the code's kind to grant coins, cards, kits or packs through AppManager's
 * services and DAOs, to show info dialogs, or to switch features by recording or removing codes in
 * StateService, so stored codes also act as feature flags. The dialog stays open after most codes;
 * only KIT and PACK close it.
 */
package com.solvenix.dogefut21.app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackDao;
import com.solvenix.dogefut21.cards.PackType;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.ClubKit;
import com.solvenix.dogefut21.mycases.MyPacksDao;
import com.solvenix.dogefut21.mycases.RewardDialogCreator;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;

public class CodeManager {

    private StateService stateService;
    private AppManager appManager;
    private MainActivity mainActivity;

    /**
     * The state service and app manager are fetched from mainActivity here, so MainActivity must
     * already hold both when a CodeManager is built.
     */
    public CodeManager(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.stateService = mainActivity.getStateService();
        this.appManager = mainActivity.getAppManager();
    }

    private void hideSoftInput() {
        new ActivityUtils(mainActivity).hideSoftKeyboard();
    }

    public void showRedeemDialog() {

        View dialogView = LayoutInflater.from(mainActivity)
                .inflate(R.layout.dialog_redeem_code, null);

        final AlertDialog scoreDialog = new AlertDialog.Builder(mainActivity).create();

        scoreDialog.setView(dialogView);

        final EditText editText = dialogView.findViewById(R.id.edit_text_field);

        final View ok_button = dialogView.findViewById(R.id.ok_button);
        TextView ok_button_text = dialogView.findViewById(R.id.ok_button_text);
        ok_button_text.setText(R.string.redeem);
        ok_button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The name comes from saved state, not from the dialog; the only input read from
                // the dialog is the code, trimmed so stray spaces don't make a valid code fail.
                String enteredName = mainActivity.getStateService().getDisplayPlayerName();
                String enteredCode = editText.getText().toString().trim();

                // A null result means the text is not a valid code for this name and install
                // number.
                CodesUtils.GameCode code = CodesUtils.checkCode(enteredName, enteredCode, stateService.getInstallNumber());

                if(code != null) {
                    // The used-check looks up code.code as returned by checkCode, not the raw
                    // entered text.
                    boolean codeUsed = stateService.wasCodeUsed(code.code);
                    if(codeUsed) {
                        Toast.makeText(mainActivity, R.string.code_used_already, Toast.LENGTH_SHORT).show();
                    } else {
                        // The keyboard is hidden before the code is applied, because useCode may
                        // close this dialog or open another over it.
                        hideSoftInput();
                        useCode(code, scoreDialog);
                    }
                } else {
                    Toast.makeText(mainActivity, R.string.wrong_code, Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogView.findViewById(R.id.cancel_button).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scoreDialog.dismiss();
            }
        }));

        // Only the Instagram link is kept; the YouTube action is hidden.
        dialogView.findViewById(R.id.action_youtube).setVisibility(View.GONE);
        dialogView.findViewById(R.id.action_inst).setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SocialMediaHelper.gotoInstagram(mainActivity);
            }
        }));


        // The animation is set before show so that it applies to the first appearance.
        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);
        scoreDialog.show();
    }

    /**
     * Called only for codes that passed the check and are not yet used; the redeem dialog is
     * passed in so the KIT and PACK branches can close it.
     */
    private void useCode(CodesUtils.GameCode code, AlertDialog dialog) {
        switch (code.gameCodeKind) {
            // Removing TRUENAMES undoes the TRUENAMES case below; DOGENAMES is not recorded
            // itself, so it can be entered again.
            case DOGENAMES:
                stateService.removeCode("TRUENAMES");
                Toast.makeText(mainActivity, "True names off", Toast.LENGTH_SHORT).show();
                return;

            case TRUENAMES:
                stateService.useCode(code.code);
                Toast.makeText(mainActivity, "True names on", Toast.LENGTH_SHORT).show();
                return;

            // Special codes are matched by their exact code string; a case with no matching string
            // does nothing.
            case SPECIAL:
                switch (code.code) {
                    case "TESTUPDATE":
                        stateService.useCode(code.code);
                        Toast.makeText(mainActivity, "Test update mode = true!", Toast.LENGTH_SHORT).show();
                        return;
                    // Adds two fixed cards and then records "CH", which equals code.code in this
                    // branch.
                    case "CH":
                        appManager.getCardService().addToInventory(200429);
                        appManager.getCardService().addToInventory(200443);
                        Toast.makeText(mainActivity, "Cards added :)", Toast.LENGTH_SHORT).show();
                        stateService.useCode("CH");
                        return;
                    case "MODFACES":
                        stateService.useCode(code.code);
                        Toast.makeText(mainActivity, "Mod faces on", Toast.LENGTH_SHORT).show();
                        return;
                    // FACESOFF turns faces off by removing the MODFACES record.
                    case "FACESOFF":
                        stateService.removeCode("MODFACES");
                        Toast.makeText(mainActivity, "Faces off", Toast.LENGTH_SHORT).show();
                        return;
                    // The shimmer is on while SHIMMEROUT is not recorded, so enabling means
                    // removing it; DOGEIN and DOGEOUT work the same way with DOGEOUT.
                    case "SHIMMERIN":
                        Toast.makeText(mainActivity, "Shimmer effect enabled", Toast.LENGTH_SHORT).show();
                        stateService.removeCode("SHIMMEROUT");
                        return;
                    case "SHIMMEROUT":
                        Toast.makeText(mainActivity, "Shimmer effect disabled", Toast.LENGTH_SHORT).show();
                        stateService.useCode("SHIMMEROUT");
                        return;
                    case "DOGEOUT":
                        Toast.makeText(mainActivity, "Doge walkout disabled", Toast.LENGTH_SHORT).show();
                        stateService.useCode("DOGEOUT");
                        return;
                    case "DOGEIN":
                        Toast.makeText(mainActivity, "Doge walkout enabled", Toast.LENGTH_SHORT).show();
                        stateService.removeCode("DOGEOUT");
                        return;
                    case "TALKBACK":
                        Toast.makeText(mainActivity, "Ułatwienia włączone", Toast.LENGTH_SHORT).show();
                        stateService.useCode("TALKBACK");
                        return;
                    // Grants ten copies of each pack from PackDao priced above 10000 that is a
                    // pack or a player pick; a pack priced exactly 10000 is skipped because the
                    // test is strict.
                    case "ITALY": {
                        MyPacksDao myPacksDao = appManager.getMyPacksDao();
                        for (Pack pack : PackDao.getPacks()) {
                            if (pack.getPrice() > 10000 && (pack.isPack() || pack.packType == PackType.PLAYER_PICK)) {
                                for (int i = 0; i < 10; i++) {
                                    myPacksDao.insertCase(pack.code);
                                }
                            }
                        }
                        Toast.makeText(mainActivity, "Packs added", Toast.LENGTH_SHORT).show();
                        stateService.useCode("ITALY");
                        return;
                    }
                    // Records the code first, then adds sixteen fixed cards.
                    case "V":
                        stateService.useCode(code.code);
                        appManager.getCardService().addToInventory(300092);
                        appManager.getCardService().addToInventory(300054);
                        appManager.getCardService().addToInventory(300100);
                        appManager.getCardService().addToInventory(230002);
                        appManager.getCardService().addToInventory(243000);
                        appManager.getCardService().addToInventory(300038);
                        appManager.getCardService().addToInventory(230005);
                        appManager.getCardService().addToInventory(230000);
                        appManager.getCardService().addToInventory(230003);
                        appManager.getCardService().addToInventory(230009);
                        appManager.getCardService().addToInventory(230008);
                        appManager.getCardService().addToInventory(300081);
                        appManager.getCardService().addToInventory(230004);
                        appManager.getCardService().addToInventory(230001);
                        appManager.getCardService().addToInventory(230007);
                        appManager.getCardService().addToInventory(230010);
                        Toast.makeText(mainActivity, "Cards added!", Toast.LENGTH_SHORT).show();
                        return;
                    default:
                        return;
                }

            // The INSTALL, UID and VERSION branches only show information and record nothing, so
            // these codes work every time.
            case INSTALL:
                DialogUtils.showDialogInfo(mainActivity, "Your install number", this.stateService.getInstallNumber());
                return;

            case UID:
                DialogUtils.showDialogInfo(mainActivity, "Google Games number", this.stateService.getPlayerId());
                return;

            case VERSION:
                DialogUtils.showDialogInfo(mainActivity, "Version", "535 5.35");
                return;

            // Adds code.value coins, then records the code so it counts as used.
            case SC:
                mainActivity.addCoins(code.value);
                this.stateService.useCode(code.code);
                Toast.makeText(mainActivity, R.string.coins_has_been_added, Toast.LENGTH_SHORT).show();
                return;

            // The card is looked up by the id carried in code.value.
            case CARD: {
                this.stateService.useCode(code.code);
                Card card = appManager.getCardDao().findById(code.value);
                appManager.getCardService().addToInventory(card);
                Toast.makeText(mainActivity, R.string.card_has_been_added, Toast.LENGTH_SHORT).show();
                return;
            }

            // The redeem dialog is closed before the kit is added.
            case KIT: {
                this.stateService.useCode(code.code);
                dialog.dismiss();
                ClubKit kit = appManager.getClubKitDao().findById(code.value);
                appManager.getCardService().addToInventoryItemInner(kit);
                Toast.makeText(mainActivity, R.string.kit_has_been_added, Toast.LENGTH_SHORT).show();
                return;
            }

            // A null value inserts one pack; a value n inserts n packs and passes n as the middle
            // reward count. For example, value 3 gives three inserts and setCounts(0, 3, 0), while
            // value 0 inserts nothing but still shows the reward dialog and the plural toast.
            case PACK: {
                this.stateService.useCode(code.code);
                dialog.dismiss();

                RewardDialogCreator rewardDialogCreator = new RewardDialogCreator(mainActivity, appManager);
                if(code.value == null) {
                    appManager.getMyPacksDao().insertCase(code.valueStr);
                } else {
                    for (int i = 0; i < code.value; i++) {
                        appManager.getMyPacksDao().insertCase(code.valueStr);
                    }
                    rewardDialogCreator.setCounts(0, code.value, 0);
                }

                // The reward dialog is shown for the pack code in valueStr in both branches.
                rewardDialogCreator.showRewardDialog(null, code.valueStr, null);

                if(code.value == null) {
                    Toast.makeText(mainActivity, R.string.pack_has_been_added, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mainActivity, R.string.packs_have_been_added, Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // Code kinds not handled above do nothing.
            default:
                break;
        }
    }
}
