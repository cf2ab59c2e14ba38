/*
 * Event object carrying one int, read through getControl, that says whether to clear the cache.
 */
package com.dranorio.mine2;

public class CleanEvent {

    //该变量控制是否需要清零缓存
    private int turnZero;

    public CleanEvent(int value){
        this.turnZero = value;
    }

    public int getControl(){
        return turnZero;
    }
}
