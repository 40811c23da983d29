/*
 * Lists showcase pictures as "category id picture id" text. onCreateView asks the config API for
 * the showcase categories and runs one OrderItemTask per category, with this fragment as the
 * listener. onComplete then rebuilds the list from every category stored in Realm. A failed
 * request runs a DeferredVisibilityRunnable with kind 3, and onDestroyView runs a
 * DeferredActionRunnable with kind 3.
 */
package com.belrito.base.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.DeferredActionRunnable;
import com.belrito.base.activity.DeferredVisibilityRunnable;
import com.belrito.base.model.ShowcaseCategory;
import com.belrito.base.model.ShowcasePicture;
import com.belrito.base.util.CompletionListener;

import java.util.HashMap;
import java.util.Map;

import app.listeners.OrderItemTask;
import io.realm.Realm;
import io.swagger.client.ApiException;
import io.swagger.client.api.ApplicationConfigEndpointsApi;

/** The showcase: the backend's categories and pictures, saved in Realm and listed. */
public class GroupShowcaseFragment extends Fragment implements CompletionListener {
    public ListView listView;
    public ArrayAdapter<String> adapter;

    public ListView getRecyclerView() {
        return listView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getActivity());
        listView.setAdapter(adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1));
        try {
            // The request runs inside onCreateView, so the view is returned only after it ends.
            for (ShowcaseCategory category : new ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).showcase()) {
                // The Map.of pair is copied into a HashMap, so the task gets a mutable one-entry
                // map.
                new OrderItemTask(true, new HashMap<>(Map.of(category, category.pictures)), this).run();
            }
        } catch (ApiException e) {
            new DeferredVisibilityRunnable(false, this, 3).run();
        }
        return listView;
    }

    @Override
    public void onComplete(boolean success) {
        // The list is cleared first, so each completion rebuilds it rather than appending
        // duplicates.
        adapter.clear();
        for (ShowcaseCategory category : Realm.getDefaultInstance().where(ShowcaseCategory.class)) {
            for (ShowcasePicture picture : category.pictures) {
                adapter.add(category.id + " " + picture.id);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        new DeferredActionRunnable(this, 3).run();
    }
}
