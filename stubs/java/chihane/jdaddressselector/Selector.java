// Stand-in for the JDAddressSelector library: a multi-level picker (province, city, area...) with
// a tab per level and a list of the current level's entries; only the members this app calls.
package chihane.jdaddressselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Selector {
    private final Context context;
    private final int levels;
    private final ArrayList<ISelectAble> chosen = new ArrayList<>();
    private final List<ISelectAble> entries = new ArrayList<>();
    private DataProvider dataProvider;
    private SelectedListener selectedListener;
    private LinearLayout view;
    private LinearLayout tabs;
    private ArrayAdapter<String> listAdapter;
    private int request;

    public Selector(Context context, int levels) {
        this.context = context;
        this.levels = levels;
    }

    public void setDataProvider(DataProvider provider) {
        dataProvider = provider;
    }

    public void setSelectedListener(SelectedListener listener) {
        selectedListener = listener;
    }

    /** The picker's view; making it asks the provider for the top level. */
    View getView() {
        if (view == null) {
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            tabs = new LinearLayout(context);
            view.addView(tabs);
            listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
            ListView list = new ListView(context);
            list.setAdapter(listAdapter);
            list.setOnItemClickListener((parent, item, position, id) -> choose(entries.get(position)));
            view.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            load(0, 0);
        }
        return view;
    }

    private void choose(ISelectAble entry) {
        chosen.add(entry);
        if (chosen.size() >= levels) {
            showTabs();
            if (selectedListener != null) {
                selectedListener.onAddressSelected(new ArrayList<>(chosen));
            }
        } else {
            load(chosen.size(), entry.getId());
        }
    }

    /** Goes back to a level: the choices from that level down are dropped. */
    private void backTo(int level) {
        int preId = level == 0 ? 0 : chosen.get(level - 1).getId();
        while (chosen.size() > level) {
            chosen.remove(chosen.size() - 1);
        }
        load(level, preId);
    }

    private void load(int level, int preId) {
        final int thisRequest = ++request;
        entries.clear();
        listAdapter.clear();
        showTabs();
        if (dataProvider == null) {
            return;
        }
        dataProvider.provideData(level, preId, data -> {
            // A reply for a level the user has already left is dropped.
            if (thisRequest != request) {
                return;
            }
            entries.clear();
            listAdapter.clear();
            if (data != null) {
                entries.addAll(data);
                for (ISelectAble entry : data) {
                    listAdapter.add(entry.getName());
                }
            }
        });
    }

    private void showTabs() {
        tabs.removeAllViews();
        for (int i = 0; i < chosen.size(); i++) {
            final int level = i;
            TextView tab = new TextView(context);
            tab.setText(chosen.get(i).getName());
            tab.setPadding(20, 20, 20, 20);
            tab.setOnClickListener(v -> backTo(level));
            tabs.addView(tab);
        }
        if (chosen.size() < levels) {
            TextView current = new TextView(context);
            current.setText("请选择");
            current.setPadding(20, 20, 20, 20);
            tabs.addView(current);
        }
    }
}
