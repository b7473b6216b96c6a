import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.Turtle;

/**
 * V okne prechodne sa nachadza aktualny level ktoru sa chysta spustit tym ze stlacenim klavesu ci mysi
 *
 */
public class OknoPrechodne extends Pane {
	
	/** Aktualny level **/
	private int level;


	/**
	 * Vykresly informacie o leveli
	 */
	public OknoPrechodne(int aktualnyLevel) {
		// The level is kept so a click or key can start exactly that level.
		super();
		this.setHeight(600);
		this.setWidth(1200);
		
		level = aktualnyLevel;
		vypisLevel();

	}
	
	/**
	 * Vypise aktualny level na plochu
	 */
	private void vypisLevel() {
		this.setBackgroundColor(Color.black);
		Turtle t = new Turtle();
		t.setVisible(false);
		t.setPenColor(Color.white);
		t.setFont(new Font("Lucida Sans", Font.BOLD, 40));
		this.add(t);

		// The heading is 90 and the title starts at (550, 300). The hint is printed 200 px lower,
		// at y 500.
		t.setPosition(550, 300);
		t.setDirection(90);
		t.print("Level " + Integer.toString(level));
		t.setFont(new Font("Lucida Sans", Font.BOLD, 20));
		t.setPosition(t.getX(), t.getY() + 200);
		t.print("press any key");
	}

	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		// A click or any key starts the level shown. Nothing else is required.
		WalkingDead.zacniHru(level);
	}

	@Override
	protected void onKeyPressed(KeyEvent e) {
			WalkingDead.zacniHru(level);
	}

	
	
}
