/*
 * Deferred scroll: invoke reads fragment.currentSection when it runs, not at construction, and
 * scrolls the holder's sections view to that value.
 */
package app.actions2;

public final class ScrollToSectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SectionsFragment.SectionHolder holder;
    public final SectionsFragment fragment;

    @Override
    public final Object invoke() {
        this.holder.sections().scrollTo(this.fragment.currentSection);
        return kotlin.Unit.INSTANCE;
    }

    public ScrollToSectionAction(SectionsFragment.SectionHolder holder, SectionsFragment fragment) {
        super(0);
        this.holder = holder;
        this.fragment = fragment;
    }
}
