/*
 * Draws a black end-of-game screen with a large message and a smaller prompt under it; any key
 * press or mouse click returns to the menu through WalkingDead.prejdiDoMenu.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.Turtle;

/**
 * OknoKoniec je zobrazene pri ukonceni hry
 * 
 */
public class OknoKoniec extends Pane {

	/** Aktualny level **/
	private int level;

	/**
	 * Vykresly informacie o konci hry
	 */
	public OknoKoniec() {
		super();
		// Sized to the same 1200 by 600 as the game and menu panes.
		this.setHeight(600);
		this.setWidth(1200);
		vypisInfo();

	}

	/**
	 * Vypise informacie o konci hry na plochu
	 */
	private void vypisInfo() {
		this.setBackgroundColor(Color.black);
		Turtle t = new Turtle();
		t.setVisible(false);
		t.setPenColor(Color.white);
		t.setFont(new Font("Lucida Sans", Font.BOLD, 40));
		this.add(t);

		t.setPosition(550, 300);
		t.setDirection(90);
		t.print("Koniec hry");
		t.setFont(new Font("Lucida Sans", Font.BOLD, 20));
		// Moves the prompt 200 pixels down, from y 300 to y 500, keeping x at 550.
		t.setPosition(t.getX(), t.getY() + 200);
		t.print("press any key");
	}

	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		WalkingDead.prejdiDoMenu();
	}

	@Override
	protected void onKeyPressed(KeyEvent e) {
			// No key code is checked, so every key leaves the screen.
			WalkingDead.prejdiDoMenu();
	}
}
