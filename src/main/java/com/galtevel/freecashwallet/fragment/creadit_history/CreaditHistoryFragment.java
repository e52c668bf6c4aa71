/*
 * Lists the user's credit history. Every resume creates a CreaditHistoryImpl with this fragment as
 * its view and asks it for the list, so pausing and resuming loads the list again. The view
 * callbacks show a progress dialog with no title or message, dismiss it, and turn the entries into
 * text rows.
 */
package com.galtevel.freecashwallet.fragment.creadit_history;

import android.app.ListFragment;
import android.app.ProgressDialog;
import android.widget.ArrayAdapter;

import com.galtevel.freecashwallet.models.CreaditHistory;

import java.util.ArrayList;

public class CreaditHistoryFragment extends ListFragment implements CreaditHistoryView {
    ProgressDialog progressDialog;

    @Override
    public void onResume() {
        super.onResume();
        new CreaditHistoryImpl(getActivity(), this).getCreaditHistoryList();
    }

    @Override
    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(getActivity(), null, null);
    }

    @Override
    public void hideProgressDialog() {
        // Needs showProgressDialog to have run first, since the field is set only there.
        progressDialog.dismiss();
    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> creaditHistories) {
        ArrayList<String> rows = new ArrayList<>();
        // Each row is name, +credit and date separated by three spaces; a credit of 2 prints as
        // +2.0 because it is a double.
        for (CreaditHistory entry : creaditHistories) rows.add(entry.getTagName() + "   +" + entry.getTagCredit() + "   " + entry.getDate());
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }
}
