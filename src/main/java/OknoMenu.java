import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import sk.upjs.jpaz2.ImageShape;
import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.Turtle;

/**
 * OknoMenu je hlavne okno z ktoreho sa da prechadzat do inych okien
 * 
 */
public class OknoMenu extends Pane {

	/** Turtle, ktora reprezentuje klavesove ovladanie zombika v menu **/
	private Turtle zombie;

	/**
	 * PositionID (1,3) ukazuje aktualnu poziciu zombika, ktory sa meni podla
	 * stlacania klavesov v menu
	 **/
	private int zombiePosition = 1;

	/**
	 * Vytvori hlavne okno menu
	 */
	public OknoMenu() {
		super(1200, 600);
		vytvorMenu();
	}

	/**
	 * Vytvori pozadie a prida na plochu Turtle zombika, ktory ukazuje zvolenu
	 * polozku menu.
	 */
	private void vytvorMenu() {
		this.setBorderWidth(0);
		this.setTurtleCentering(false);

		Turtle kreslic = new Turtle();

		// The intro image is stamped into the pane, then the turtle drawing it is removed.
		kreslic.setShape(new ImageShape("/images/introScreen.png"));
		add(kreslic);
		kreslic.center();
		kreslic.stamp();
		remove(kreslic);

		zombie = new Turtle();
		zombie.setShape(new ImageShape("images", "zombie2.gif"));
		zombie.setScale(0.8);
		zombiePositionUpdate(zombiePosition);
		zombie.setFrameIndex(12);
		add(zombie);
	}

	/**
	 * Presunie zombika k aktualne zvolenej polozke menu
	 */
	private void zombiePositionUpdate(int pozicia) {
		// This reads the field, not the parameter, so callers must set zombiePosition before
		// calling.
		if (zombiePosition == 1) {
			zombie.setPosition(70, 150);
		}
		if (zombiePosition == 2) {
			zombie.setPosition(70, 330);
		}
		if (zombiePosition == 3) {
			zombie.setPosition(70, 480);
		}

	}

	/**
	 * Kontrola pozicie kurzora mysi a to po ktoru polozku je kurzor nad menu
	 */
	@Override
	protected void onMouseMoved(int x, int y, MouseEvent detail) {

		// A point outside every item leaves the selection unchanged.
		if (jeNaSTART(x, y)) {
			zombiePosition = 1;
			zombiePositionUpdate(zombiePosition);
		}
		if (jeNaSTATS(x, y)) {
			zombiePosition = 2;
			zombiePositionUpdate(zombiePosition);
		}
		if (jeNaEXIT(x, y)) {
			zombiePosition = 3;
			zombiePositionUpdate(zombiePosition);
		}

	}

	/**
	 * Kontrola nad ktorym polozkou menu je kurzor mysi pri kliku. Naslednu na to je
	 * zastartovana hra, ukazane statistiky alebo ukonceny program
	 */
	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		if (jeNaSTART(x, y)) {
			// START always opens the transition screen for level 1.
			WalkingDead.prejdiDoPrechodu(1);
		}
		if (jeNaSTATS(x, y)) {
			WalkingDead.prejdiDoStats();
		}
		if (jeNaEXIT(x, y)) {
			System.exit(0);
		}
	}

	/**
	 * Kontrola pozicie nad menu z ktoreho sa da prejst pomocu klavesnice. 
	 */
	@Override
	protected void onKeyPressed(KeyEvent e) {

		// These guards keep the position within 1 to 3.
		if (e.getKeyCode() == KeyEvent.VK_UP && zombiePosition > 1) {
			zombiePosition--;
			zombiePositionUpdate(zombiePosition);

		}
		if (e.getKeyCode() == KeyEvent.VK_DOWN && zombiePosition < 3) {
			zombiePosition++;
			zombiePositionUpdate(zombiePosition);
		}
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			if (zombiePosition == 1) {
				WalkingDead.prejdiDoPrechodu(1);
			}
			if (zombiePosition == 2) {
				WalkingDead.prejdiDoStats();
			}
			if (zombiePosition == 3) {
				System.exit(0);
			}
		}
		// Escape exits from any selection.
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			System.exit(0);
		}
	}

	private boolean jeNaSTART(int x, int y) {
		// The bounds are strict, so the boundary pixels themselves do not count as inside.
		if (x > 111 && x < 350 && y > 126 && y < 188) {
			return true;
		}
		return false;
	}

	private boolean jeNaSTATS(int x, int y) {
		if (x > 107 && x < 345 && y > 304 && y < 363) {
			return true;
		}
		return false;
	}

	private boolean jeNaEXIT(int x, int y) {
		if (x > 107 && x < 283 && y > 460 && y < 516) {
			return true;
		}
		return false;
	}

}
