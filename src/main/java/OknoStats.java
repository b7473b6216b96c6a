import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import sk.upjs.jpaz2.ImageShape;
import sk.upjs.jpaz2.Pane;
import sk.upjs.jpaz2.Turtle;

/**
 * Pane na ktorom sa zobrazia statistiky hraca vo forme
 * TOP10 ludi s najvacsim skore a uz skutocne statistiky (zabiti, napr.)
 */
public class OknoStats extends Pane {

	private Statistika statistika;
	/**
	 * Konstruktor
	 */
	public OknoStats() {
		// Fixed pane size of 1200x600; every coordinate used below is in this space.
		super(1200, 600);	
		// The background is stamped first so that the text printed afterwards ends up on top of
		// it.
		vytvorOknoStatistika();
		// Statistika must exist before vypisVysledky, which reads it; a new instance re-reads
		// stats.txt each time this screen is built.
		statistika = new Statistika();
		vypisVysledky();
	}
	
	/**
	 * Vytvori obrazovku statistiky
	 */
	private void vytvorOknoStatistika() {
		setBorderWidth(0);
		Turtle kreslic = new Turtle();
		kreslic.setShape(new ImageShape("images", "StatsScreen.png"));
		add(kreslic);
		kreslic.center();
		// The stamp stays on the pane after the turtle is removed, so only the image remains.
		kreslic.stamp();
		remove(kreslic);
	}
	
	/**
	 * Vypise text do hornej casti okna statistiky
	 */

	private void vypisVysledky() {
		Turtle kreslic = new Turtle();
		kreslic.setVisible(false);
		kreslic.setPenColor(Color.white);
		kreslic.setFont((new Font("Lucida Sans", Font.BOLD, 40)));
		add(kreslic);
		// Heading 90 points right, which is the direction the printed text follows.
		kreslic.setDirection(90);
		kreslic.setPosition(250, 40);
		
		kreslic.print("TOP 10");
		
		kreslic.setFont((new Font("Lucida Sans", Font.BOLD, 30)));
		kreslic.setPosition(30,80);
		
		// Obe slucky citaju indexy 0 az 9, vratene polia musia mat aspon 10 prvkov.
		String mena[] = statistika.getTopHraciMena();
		
		int skore[] = statistika.getTopHraciSkore();
		
		for(int i=0; i<10; i++) {
			kreslic.print(mena[i]);
			// Rows are 45 px apart, starting at y=80: 80, 125, ..., 485.
			kreslic.setPosition(kreslic.getX(), kreslic.getY()+45);
		}
		
		// The score column starts at the same y=80, so each score lines up with its name.
		kreslic.setPosition(550, 80);
		
		for(int i=0; i<10; i++) {
			kreslic.print(Integer.toString(skore[i]));
			kreslic.setPosition(kreslic.getX(), kreslic.getY()+45);
		}
		
		kreslic.setFont((new Font("Lucida Sans", Font.BOLD, 40)));
		kreslic.setPosition(750, 40);
		
		kreslic.print("STATISTIKA");
		
		kreslic.setFont((new Font("Lucida Sans", Font.ITALIC, 25)));
		kreslic.setPosition(650, 80);
		kreslic.print("Pocet vsetkych vystrelov");
		kreslic.setPosition(650, 120);
		kreslic.print("Uspesnost zasahov (v %)");
		kreslic.setPosition(650, 160);
		kreslic.print("Prejdena vzdialenost");
		kreslic.setPosition(650, 200);
		kreslic.print("Pocet zabitych zombikov");
		kreslic.setPosition(650, 240);
		kreslic.print("Celkovy cas hrania (v min)");
		kreslic.setFont((new Font("Lucida Sans", Font.BOLD, 25)));
		kreslic.setPosition(1100, 80);
		kreslic.print(Integer.toString(statistika.getVystrely()));
		kreslic.setPosition(1100, 120);
		// This guard stops 0/0 in double arithmetic from printing NaN.
		if(statistika.getVystrely() != 0) {
			// The cast forces double division. For example, 3 hits of 12 shots gives 0.25*100 =
			// 25.0.
			kreslic.print(Double.toString((((double) statistika.getUspesnost()/statistika.getVystrely())*100)));
		} else {
			kreslic.print("0");
		}
		kreslic.setPosition(1100, 160);
		// The getter returns int, so Double.toString widens it and prints it with ".0", e.g.
		// "150.0".
		kreslic.print(Double.toString(statistika.getVzdialenost()));
		kreslic.setPosition(1100, 200);
		kreslic.print(Integer.toString(statistika.getPocet()));
		kreslic.setPosition(1100, 240);
		// Cas je ulozeny v desatinach sekundy, 600 desatin je jedna minuta.
		kreslic.print(Double.toString(statistika.getCas() / 600.0));
	}
	
	/**
	 * Ak je stlacena klavesa ESC alebo ENTER, tak sa dostaneme opat do okna hlavneho menu
	 * @param e klavesa
	 */
	@Override
	protected void onKeyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			WalkingDead.prejdiDoMenu();
		}
		// ESC and ENTER both lead back to the menu.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			WalkingDead.prejdiDoMenu();
		}
	}

	/**
	 * Po kliknuti na BACK sa dostaneme opat do okna hlavneho menu
	 */
	@Override
	protected void onMouseClicked(int x, int y, MouseEvent detail) {
		if(jeNaBACK(x,y)) {
			WalkingDead.prejdiDoMenu();
		}
	}
	
	/**
	 * Vrati false alebo true, ci sme na BACK, ktore je vyznacene premennymi v tejto metode
	 * @param x mys X
	 * @param y mys Y
	 * @return bool
	 */
	private boolean jeNaBACK(int x, int y) {
		// The BACK area uses exclusive bounds, so x runs 18..232 and y runs 532..584.
		if (x > 17 && x < 233 && y > 531 && y < 585) {
			return true;
		}
		return false;
	}
}
