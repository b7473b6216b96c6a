import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.Scanner;

/**
 * Statistika kde sa nachadza pomocna tabulka pre hraca, a potrebne statistiky pre jeho hru
 */

public class Statistika {

	/** Najlepsich 10 Hracov, ich Mena */
    private String[] topHraciMena;
	/** Najlepsich 10 Hracov, ich Skore */
	private int[] topHraciSkore;
	
	/** Statistiky */
	private int vystrely;
	/** Statistiky */
	private int uspesnost;
	/** Statistiky */
	private int vzdialenost;
	/** Statistiky */
	private int pocet;
	/** Statistiky */
	private int cas;
	
	/**
	 * Konstruktor, nacita statistiky zo suboru stats.txt
	 */
	public Statistika() {
		// This is a relative path, resolved against the working directory.
		nacitajStats(new File("stats.txt"));
	}
	
	/**
	 * Metoda nacita data do atributov
	 * @param file Odkial sa ma nacitat informacia
	 */
	private void nacitajStats(File file) {
		Scanner sc = null;
		try {
			sc = new Scanner(file);
			setTopHraciMena(new String[10]);
			setTopHraciSkore(new int[10]);
			for(int i=0; i<10;i++) {
				// next() reads a single whitespace-separated token, so a name must not contain
				// spaces. The default line "Player 0" gives name "Player" with score 0.
				topHraciMena[i] = sc.next();
				topHraciSkore[i] = sc.nextInt();
			}
			// The file order is ten "name score" lines, then shots, hits, distance, kills and
			// time. zapisDoSuboru and vytvorSubor write this same order.
			setVystrely(sc.nextInt());
			setUspesnost(sc.nextInt());
			setVzdialenost(sc.nextInt());
			setPocet(sc.nextInt());
			// A short or non-numeric file throws from nextInt, and the exception leaves the
			// constructor uncaught; finally still closes the Scanner.
			setCas(sc.nextInt());
		} catch (FileNotFoundException e) {
			// If the file is missing, a default file is written and the recursive call fills the
			// fields from it. sc stays null in this frame.
			vytvorSubor("stats.txt");
			nacitajStats(new File("stats.txt"));
		} finally {
			if(sc != null) {
				sc.close();
			}
		}
	}
	
	/**
	 * Metoda zapise data cez PrintWriter do suboru stats.txt
	 */
	public void zapisDoSuboru() {
		PrintWriter pw = null;
		try {
			// PrintWriter truncates an existing stats.txt before writing.
			pw = new PrintWriter(new File("stats.txt"));
			for(int i=0; i<10; i++) {
				pw.print(topHraciMena[i] + " " + topHraciSkore[i]);
				pw.print("\n");
			}
			
			pw.print(getVystrely()+"\n");
			pw.print(getUspesnost()+"\n");
			pw.print(getVzdialenost()+"\n");
			pw.print(getPocet()+"\n");
			// The last value has no trailing newline, matching vytvorSubor; Scanner does not need
			// one.
			pw.print(getCas());
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if(pw != null) {
			pw.close();
		} 
	}
	
	/**
	 * Vytvori subor, ak nie je najdeny. Ten vytvoreny obsahuje prazdne hodnoty
	 * @param subor subor ako retazec
	 */
	private void vytvorSubor(String subor) {
		File file = new File(subor);
		PrintWriter pw = null;
		try {
			pw = new PrintWriter(file);
			for(int i=0; i<10; i++) {
				// Ten default entries with score 0, followed by five zero statistics.
				pw.println("Player 0");
			}
			for(int i=0; i<4; i++) {
				pw.println("0");
			}
			pw.print("0");
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		pw.flush();
		pw.close();
	}

	/**
	 * Getter pre mena top hracov
	 * @return String[]
	 */
	public String[] getTopHraciMena() {
		// This returns the internal array itself, so changes a caller makes to it are seen here.
		return topHraciMena;
	}

	/**
	 * Setter pre mena top hracov
	 * @param topHraciMena String[]
	 */
	public void setTopHraciMena(String[] topHraciMena) {
		this.topHraciMena = topHraciMena;
	}

	/**
	 * Getter pre skore top hracov
	 * @return int[]
	 */
	public int[] getTopHraciSkore() {
		return topHraciSkore;
	}

	/**
	 * Setter pre skore top hracov
	 * @param topHraciSkore int[]
	 */
	public void setTopHraciSkore(int[] topHraciSkore) {
		this.topHraciSkore = topHraciSkore;
	}

	/**
	 * Getter pre Statistiku vystrlov
	 * @return int
	 */
	public int getVystrely() {
		return vystrely;
	}

	/**
	 * Setter pre Statistiku vystrlov
	 * @param vystrely int
	 */
	public void setVystrely(int vystrely) {
		this.vystrely = vystrely;
	}

	/**
	 * Getter pre Statistiku uspesnosti vystrlov
	 * @return int
	 */
	public int getUspesnost() {
		return uspesnost;
	}

	/**
	 * Setter pre Statistiku uspesnosti vystrlov
	 * @param uspesnost int
	 */
	public void setUspesnost(int uspesnost) {
		this.uspesnost = uspesnost;
	}

	/**
	 * Getter pre Statistiku prejdenej vzdialenosti
	 * @return int
	 */
	public int getVzdialenost() {
		return vzdialenost;
	}

	/**
	 * Setter pre Statistiku prejdenej vzdialenosti
	 * @param vzdialenost int
	 */
	public void setVzdialenost(int vzdialenost) {
		this.vzdialenost = vzdialenost;
	}

	/**
	 * Getter pre Statistiku poctu zabitych zombikov
	 * @return int
	 */
	public int getPocet() {
		return pocet;
	}

	/**
	 * Setter pre Statistiku poctu zabitych zombikov
	 * @param pocet int
	 */
	public void setPocet(int pocet) {
		this.pocet = pocet;
	}

	/**
	 * Getter pre Statistiku hraci cas
	 * @return int
	 */
	public int getCas() {
		return cas;
	}

	/**
	 * Setter pre Statistiku hraci cas
	 * @param cas int
	 */
	public void setCas(int cas) {
		this.cas = cas;
	}
	
	/**
	 * Normalny toString()
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		return "Pocet vystrlov: " + getVystrely() + "\nUspesnost striel: " + getUspesnost() + 
				"\nVzdialenost: " + getVzdialenost() + "\nPocet zabiti: " + getPocet() + "\nCas: " + getCas();
	}
	
}
