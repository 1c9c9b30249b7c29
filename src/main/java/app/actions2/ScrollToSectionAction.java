package app.actions2;

public final class ScrollToSectionAction extends qa.h_2 implements pa.a_2 {
    public final SectionsFragment.SectionHolder holder;
    public final SectionsFragment fragment;

    @Override
    public final Object k() {
        // Uses currentSection as read when the action runs, not when it was built.
        this.holder.sections().scrollTo(this.fragment.currentSection);
        return fa.h_2.a;
    }

    public ScrollToSectionAction(SectionsFragment.SectionHolder holder, SectionsFragment fragment) {
        super(0);
        this.holder = holder;
        this.fragment = fragment;
    }
}
