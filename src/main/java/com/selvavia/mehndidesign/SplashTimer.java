package com.selvavia.mehndidesign;

import android.content.Intent;

class SplashTimer extends Thread {

    final Bootscreen screen;

    SplashTimer(Bootscreen bootscreen) {
        screen = bootscreen;
    }

   
	@Override
    public void run(){                         
		int time = 0;
		try {
			// Polls every 20 ms so that clearing skippable ends the wait early. A splashDelay of
			// 3000 allows at most 150 passes.
			while((screen.skippable) && (time < screen.splashDelay)){
				sleep(20);


				time += 20;	
			}
		} catch (Exception e) {
		}finally{
			// Runs in finally, so the grid opens even if the sleep is interrupted.
			Intent i = new Intent(screen,GridActivity.class);


			screen.startActivity(i);
			screen.finish();
			// After the start and finish, so that the override applies and no animation plays.
			screen.overridePendingTransition(0, 0);
		}
	}
}
