package droid.pr.baselib.ui.base;

import android.content.Context;

import junit.framework.Assert;

/**
 * Base class for panels/content views with custom purpose.
 *
 */
public abstract class AbstractPanel extends BaseView {

    protected final ItemModel model;

    /**
     * Creates the panel with specific item.
     * @param context UI context.
     * @param model Model of this view.
     */
    public AbstractPanel(final Context context, final ItemModel model) {
        // The model is assigned after super(context). If BaseView's constructor calls getModel(),
        // it still sees null.
        super(context);
        // A panel always has a non-null model.
        Assert.assertNotNull(model);
        this.model = model;
    }

    @Override
    public ItemModel getModel() {
        return model;
    }
}
