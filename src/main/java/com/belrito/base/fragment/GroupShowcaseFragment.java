package com.belrito.base.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.belrito.BelritoApplication;
import com.belrito.base.activity.*;
import com.belrito.base.model.*;

import java.util.*;

/** The showcase: the backend's categories and pictures, saved in Realm and listed. */
public class GroupShowcaseFragment extends Fragment implements com.belrito.base.util.CompletionListener {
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
            for (ShowcaseCategory category : new io.swagger.client.api.ApplicationConfigEndpointsApi(BelritoApplication.instance.apiClient).showcase()) {
                new app.listeners.OrderItemTask(true, new HashMap<>(Map.of(category, category.pictures)), this).run();
            }
        } catch (io.swagger.client.ApiException e) {
            new DeferredVisibilityRunnable(false, this, 3).run();
        }
        return listView;
    }

    @Override
    public void onComplete(boolean success) {
        adapter.clear();
        for (ShowcaseCategory category : io.realm.Realm.getDefaultInstance().where(ShowcaseCategory.class)) {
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
