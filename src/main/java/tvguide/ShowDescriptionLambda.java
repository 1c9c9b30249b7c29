/*
 * Shows the programme it receives in the controller's description view. TvGuideController installs
 * it as onShowDescription on the selected row only, not on the rows above or below.
 */
package tvguide;

import studio.daldefen.ottnavigator.ui.views.ShowDescriptionView;

import app.catalog.Programme;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ShowDescriptionLambda extends Lambda implements Function1 {
    public final TvGuideController controller;

    @Override
    public final Object invoke(Object obj) {
        Programme programme = (Programme) obj;
        ShowDescriptionView.showProgramme(controller.views.descriptionView, programme, false, false, null, 14);
        return Unit.INSTANCE;
    }

    public ShowDescriptionLambda(TvGuideController tvGuideController) {
        super(1);
        controller = tvGuideController;
    }
}
