/*
 * Adds one FilterHierarchyTypeFragment per entry of the "filters" extra to the screen's column.
 * selectFilter sets the chosen filter as the OK result. Clear asks first; a "YES" answer returns
 * no filter and finishes the screen.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belrito.base.fragment.filters.FilterHierarchyTypeFragment;
import com.belrito.base.util.AlertDialogHelper;
import com.belrito.base.util.PromptAnswerListener;

/** The search filters, a row each; the one chosen is the result. Clear asks first. */
public class CommonFiltersActivity extends BelritoBaseActivity implements PromptAnswerListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alert's runnable holds this activity; onAnswer below handles the answer.
        addButton("Clear", v -> new AlertDialogHelper(this).showAlert("Clear the filter?", "YES", new DeferredActionRunnable(this, 1), true));
        // The column already exists because addButton created it; fragment transactions need it to
        // have an id.
        column.setId(View.generateViewId());
        // The "filters" extra is required, because the loop reads its length.
        String[] filters = getIntent().getStringArrayExtra("filters");
        for (int i = 0; i < filters.length; i++) {
            FilterHierarchyTypeFragment row = new FilterHierarchyTypeFragment();
            row.setArguments(ActivityTextUtils.createStringBundle("filter", filters[i]));
            // Each row is committed at once under a tag built from "filter" and its index.
            getFragmentManager().beginTransaction().add(column.getId(), row, ActivityTextUtils.buildString(8, "filter", i)).commitNow();
        }
    }

    public void selectFilter(Object filter) {
        // setResult does not close the screen; the result reaches the caller only when the screen
        // finishes.
        setResult(RESULT_OK, new Intent().putExtra("filter", (String) filter));
    }

    /** "YES" to clearing: no filter. */
    @Override
    public void onAnswer(String answer) {
        // The answer's text is ignored; any answer clears the filter.
        selectFilter(null);
        finish();
    }
}
