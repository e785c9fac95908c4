/*
 * Data holder for one code reward: a fixed code, a reward type and description, a task code, an
 * SBC flag, and a generated code filled in later. The code and the SBC flag are set only by the
 * constructor and have no setters. The other fields can be changed through setters.
 */
package com.solvenix.dogefut21.app;

public class FutureCode {

    private FutureCodeRewardType futureCodeRewardType;
    private String rewardDescription;
    private String taskCode;
    private String code;

    public boolean isForSBC() {
        return isForSBC;
    }

    private boolean isForSBC;

    public FutureCodeRewardType getFutureCodeRewardType() {
        return futureCodeRewardType;
    }

    public void setFutureCodeRewardType(FutureCodeRewardType futureCodeRewardType) {
        this.futureCodeRewardType = futureCodeRewardType;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }

    /**
     * Null until setGeneratedCode is called, because the constructor does not set it.
     */
    private String generatedCode;

    public FutureCode(String code, FutureCodeRewardType futureCodeRewardType, String rewardDescription, String taskCode, boolean isForSBC) {
        this.code = code;
        this.futureCodeRewardType = futureCodeRewardType;
        this.rewardDescription = rewardDescription;
        this.taskCode = taskCode;
        this.isForSBC = isForSBC;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getGeneratedCode() {
        return generatedCode;
    }

    public void setGeneratedCode(String generatedCode) {
        this.generatedCode = generatedCode;
    }

    public String getCode() {
        return code;
    }
}
