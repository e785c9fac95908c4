/*
 * Catalogue of goalkeeper save images, with lookup by save number. getGoalkeeperPoses builds seven
 * hand-placed poses. It then appends a mirrored copy of each, with handX reflected across WIDTH
 * and the save number swapped by flipNum, for fourteen in total. getSavePose filters that list by
 * save number and returns one match at random. The list is rebuilt on every call.
 */
package com.solvenix.dogefut21.ucl.simulation;

import android.util.Log;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GoalkeeperPose {
    /**
     * Frame size in which handX and handY are measured; WIDTH is also the axis used for mirroring.
     */
    public static final int WIDTH = 367;
    public static final int HEIGHT = 246;
    int goalResId;
    /**
     * True only for the mirrored copies made in getGoalkeeperPoses.
     */
    boolean flip;
    int handX;
    int handY;
    int saveNum;

    int notSaveNum;
    float verticalBias;

    /**
     * Numbers 1, 2, 4 and 5 each match three poses, and 3 matches two, the central pose and its
     * mirror. Any other number throws.
     */
    public static GoalkeeperPose getSavePose(int saveNum, Random rand) {
        List<GoalkeeperPose> possibleOption = new ArrayList<>();
        for (GoalkeeperPose pose : getGoalkeeperPoses()) {
            // Logs every pose on every lookup, not only the matches.
            Log.i("smok", "Pose num" + pose.saveNum);
            if (pose.saveNum == saveNum) {
                possibleOption.add(pose);
            }
        }
        if (possibleOption.size() == 0) {
            throw new RuntimeException("No pose for num: " + saveNum);
        }
        return CollectionUtils.randomListItem(possibleOption, rand);
    }

    public static List<GoalkeeperPose> getGoalkeeperPoses() {
        List<GoalkeeperPose> poses = new ArrayList<>();

        // top poses
        GoalkeeperPose pose = new GoalkeeperPose();
        pose.handX = 302;
        pose.handY = 80;

        pose.saveNum = 4;
        pose.verticalBias = 0.3f;
        pose.goalResId = R.drawable.goal1;
        poses.add(pose);

        pose = new GoalkeeperPose();
        pose.handX = 284;
        pose.handY = 74;
        pose.saveNum = 4;
        pose.verticalBias = 0.5f;
        pose.goalResId = R.drawable.goal2;
        poses.add(pose);

        // bottom poses
        pose = new GoalkeeperPose();
        pose.handX = 316;
        pose.handY = 217;
        pose.saveNum = 5;
        pose.verticalBias = 0.97f;
        pose.goalResId = R.drawable.goal3;
        poses.add(pose);

        pose = new GoalkeeperPose();
        pose.handX = 333;
        pose.handY = 176;
        pose.saveNum = 5;
        pose.verticalBias = 0.97f;
        pose.goalResId = R.drawable.goal4;
        poses.add(pose);

        // central pose
        pose = new GoalkeeperPose();
        pose.handX = 186;
        pose.handY = 13;
        pose.saveNum = 3;
        pose.verticalBias = 0.97f;
        pose.goalResId = R.drawable.goal5;
        poses.add(pose);

        pose = new GoalkeeperPose();
        pose.handX = 334;
        pose.handY = 152;
        pose.saveNum = 5;
        pose.verticalBias = 0.97f;

        pose.goalResId = R.drawable.goal6;
        poses.add(pose);

        pose = new GoalkeeperPose();
        pose.handX = 305;
        pose.handY = 109;
        pose.saveNum = 4;
        pose.verticalBias = 0.1f;
        pose.goalResId = R.drawable.goal7;
        poses.add(pose);

        // mirrored copies of every pose above
        for (GoalkeeperPose sourcePose : new ArrayList<>(poses)) {
            pose = new GoalkeeperPose();
            pose.handX = WIDTH - sourcePose.handX;
            pose.handY = sourcePose.handY;
            pose.saveNum = flipNum(sourcePose.saveNum);
            pose.verticalBias = sourcePose.verticalBias;
            pose.goalResId = sourcePose.goalResId;
            pose.flip = true;
            poses.add(pose);
        }


        return poses;
    }

    /**
     * Mirrors a save number: 3 stays 3, 4 and 1 swap, 5 and 2 swap. Anything else gives 0, which
     * none of the built poses produce, since every source pose uses 3, 4 or 5.
     */
    private static int flipNum(int num) {
        if (num == 3) {
            return 3;
        }

        if (num == 4) {
            return 1;
        }

        if (num == 5) {
            return 2;
        }

        if (num == 1) {
            return 4;
        }

        if (num == 2) {
            return 5;
        }

        return 0;
    }

}
