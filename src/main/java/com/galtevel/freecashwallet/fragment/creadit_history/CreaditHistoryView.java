/*
 * Callbacks the credit history loader uses to show and hide progress and to hand over the parsed
 * list.
 */
package com.galtevel.freecashwallet.fragment.creadit_history;

import com.galtevel.freecashwallet.models.CreaditHistory;

import java.util.ArrayList;

public interface CreaditHistoryView {
    void showProgressDialog();

    void hideProgressDialog();

    void showCreaditHistory(ArrayList<CreaditHistory> creaditHistories);
}
