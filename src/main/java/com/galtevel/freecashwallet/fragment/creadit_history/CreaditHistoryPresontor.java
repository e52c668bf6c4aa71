/*
 * Lets a screen ask for its credit history list without knowing how it is fetched.
 */
package com.galtevel.freecashwallet.fragment.creadit_history;

public interface CreaditHistoryPresontor {
    void getCreaditHistoryList();
}
