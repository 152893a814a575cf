package mobi.beldador.arachna;

import android.os.Bundle;

import com.badlogic.androidgames.framework.Game;
import com.badlogic.androidgames.framework.Screen;

/**
 * The launcher activity. LoadingScreen picks its fonts by DestUsableWidth, so that is set before
 * the first frame.
 */
public class ArachnaGame extends Game {

    public Params Params = new Params();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Global.DestUsableWidth = getResources().getDisplayMetrics().widthPixels;
        super.onCreate(savedInstanceState);
    }

    @Override
    public Screen getStartScreen() {
        return new LoadingScreen(this);
    }
}
