package app.actions2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.BaseFragment;

/**
 * A list of section titles; currentSection is the one to show (ScrollToSectionAction scrolls to it
 * once the list is laid out).
 */
public final class SectionsFragment extends BaseFragment {
    public final List<String> titles = new ArrayList<>();
    public int currentSection;
    public SectionHolder holder;

    /**
     * The sections list of the fragment's view.
     */
    public static final class SectionHolder {
        public final Sections sections;

        public SectionHolder(ListView listView) {
            this.sections = new Sections(listView);
        }

        public final Sections sections() {
            return this.sections;
        }
    }

    public static final class Sections {
        public final ListView listView;

        public Sections(ListView listView) {
            this.listView = listView;
        }

        public final void scrollTo(int position) {
            this.listView.setSelection(position);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        ListView listView = new ListView(requireActivity());
        listView.setAdapter(new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, this.titles));
        this.holder = new SectionHolder(listView);
        listView.post(new Runnable() {
            @Override
            public void run() {
                new ScrollToSectionAction(SectionsFragment.this.holder, SectionsFragment.this).invoke();
            }
        });
        return listView;
    }

    @Override
    public final String getScreenName() {
        return "sections";
    }
}
