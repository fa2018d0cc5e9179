/*
 * Shows a list of strings as a single-choice dialog and reports the picked index to the hosting
 * activity. newInstance stores the items and the preselected position in the fragment arguments,
 * and onCreateDialog rebuilds the dialog from them.
 */
package ru.prideren.englishwords.settings;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A single choice among the given items; the choice goes to the activity, a Listener.
 */
public class SelectionDialog extends DialogFragment {
    private static final String ARG_ITEMS = "items";
    private static final String ARG_POSITION = "position";

    public interface Listener {
        void onSelectionChanged(SelectionDialog dialog, int which);
    }

    public static SelectionDialog newInstance(List<String> items, int position) {
        Bundle args = new Bundle();
        // The items are copied into an ArrayList because the Bundle stores only that type; kept in
        // the arguments, they are there again whenever the fragment is recreated.
        args.putStringArrayList(ARG_ITEMS, new ArrayList<>(items));
        args.putInt(ARG_POSITION, position);
        SelectionDialog dialog = new SelectionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<String> items = requireArguments().getStringArrayList(ARG_ITEMS);
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(items.toArray(new String[0]), requireArguments().getInt(ARG_POSITION), (dialog, which) -> {
                    ((Listener) requireActivity()).onSelectionChanged(this, which);
                    dismiss();
                })
                .create();
    }
}
