package app.actions2;

import app.playlist2.SettingItem;

import java.util.Comparator;

public final class CategoryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String title = ((SettingItem) obj).resolveTitle();
        // Empty titles skip ba.a_2.e. Both sides get the same treatment before comparing.
        if (!(title.length() == 0)) {
            title = ba.a_2.e(-201533083323647L, title, -201588917898495L);
        }
        String otherTitle = ((SettingItem) obj2).resolveTitle();
        return a5.o_2.c(title, otherTitle.length() == 0 ? otherTitle : ba.a_2.e(-201786486394111L, otherTitle, -201842320968959L));
    }
}
