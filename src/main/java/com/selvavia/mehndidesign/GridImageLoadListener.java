/*
 * Follows the loading of one grid thumbnail through its cell holder. The progress bar shows when
 * loading starts. On success the bar hides, the image fades in and a new ActionHelper is
 * performed. On failure a toast gives the reason and a refresh drawable replaces the image. The
 * adapter is used only for its activity, which is the context for the animation and the toast.
 */
package com.selvavia.mehndidesign;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.a.a.b.a.FailReason;
import com.a.a.b.a.ImageLoadingListener;

import com.selvavia.mehndidesign.helper.ActionHelper;

class GridImageLoadListener implements ImageLoadingListener {
    private final FavoritesItemHolder holder;

    GridImageLoadListener(GridImageAdapter gridAdapter, FavoritesItemHolder gridHolder) {
        adapter = gridAdapter;
        holder = gridHolder;
    }

    @Override
    public void onLoadingStarted() {
        holder.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingCancelled() {

    }

    @Override
    public void onLoadingComplete(Bitmap loadedImage) {
        holder.progress.setVisibility(View.GONE);
        final Animation anim = AnimationUtils.loadAnimation(adapter.activity, R.anim.fade_in);
        holder.image.setAnimation(anim);
        anim.start();

        // A new ActionHelper performs after every successful thumbnail load.
        new ActionHelper().perform();
    }

    @Override
    public void onLoadingFailed(FailReason failReason) {
        String message = null;
        // Each of the three listed reasons gets its own readable text; any other reason leaves
        // message unset.
        switch (failReason) {
            case IO_ERROR:
                message = "Input/Output error";
                break;
            case OUT_OF_MEMORY:
                message = "Out Of Memory error";
                break;
            case UNKNOWN:
                message = "Unknown error";
                break;
            default:
                break;
        }

        Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show();

        holder.progress.setVisibility(View.GONE);
        // The refresh drawable goes into the holder's image view, so it appears in whichever cell
        // that holder belongs to.
        holder.image.setImageResource(R.drawable.referesh);
    }


    final GridImageAdapter adapter;




}
