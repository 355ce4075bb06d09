/*
 * Connects Game_Activity to its layout: each required view is found under a root view, and the
 * card images and two text views are stored in the activity's public fields. Click listeners
 * forward taps to the activity's handler methods of the same name. The views that carry listeners
 * are kept, so unbind can detach them and clear the activity's fields, and a second unbind throws.
 */
package com.bralario.cards.cash.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Game_Activity_ViewBinding implements Unbinder {
    public Game_Activity target;

    public View imgCard1View;
    public View imgCard2View;
    public View imgCard3View;
    public View restartProcessView;
    public View playAgainView;

    
    public Game_Activity_ViewBinding(Game_Activity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    
    public Game_Activity_ViewBinding(final Game_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.imgCard1, "field 'imgCard1' and method 'imgCard1'");
        target.imgCard1 =  Utils.castView(view, R.id.imgCard1, "field 'imgCard1'", ImageView.class);
        imgCard1View = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // imgCard1 only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgCard1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCard2, "field 'imgCard2' and method 'imgCard2'");
        target.imgCard2 =  Utils.castView(view, R.id.imgCard2, "field 'imgCard2'", ImageView.class);
        imgCard2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgCard2(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCard3, "field 'imgCard3' and method 'imgCard3'");
        target.imgCard3 =  Utils.castView(view, R.id.imgCard3, "field 'imgCard3'", ImageView.class);
        imgCard3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgCard3(p0);
            }
        });
        target.txtPlayAgain =  Utils.findRequiredViewAsType(source, R.id.txtPlayAgain, "field 'txtPlayAgain'", TextView.class);
        target.txtNewFollowers =  Utils.findRequiredViewAsType(source, R.id.txtNewFollowers, "field 'txtNewFollowers'", TextView.class);
        // The two buttons are bound only for their click methods; no activity field is set for
        // them here.
        view = Utils.findRequiredView(source, R.id.btnRestartProcess, "method 'btnRestartProcess'");
        restartProcessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnRestartProcess(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPlayAgain, "method 'btnPlayAgain'");
        playAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPlayAgain(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared first, so any later call hits the null check and throws.
        Game_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCard1 = null;
        target.imgCard2 = null;
        target.imgCard3 = null;
        target.txtPlayAgain = null;
        target.txtNewFollowers = null;

        // Listeners are removed from the stored views so they no longer call into the activity.
        imgCard1View.setOnClickListener(null);
        imgCard1View = null;
        imgCard2View.setOnClickListener(null);
        imgCard2View = null;
        imgCard3View.setOnClickListener(null);
        imgCard3View = null;
        restartProcessView.setOnClickListener(null);
        restartProcessView = null;
        playAgainView.setOnClickListener(null);
        playAgainView = null;
    }
}
