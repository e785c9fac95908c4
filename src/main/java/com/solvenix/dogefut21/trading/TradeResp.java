package com.solvenix.dogefut21.trading;

public class TradeResp {
    public String matchId;
    public String uid;
    public int num;
}
