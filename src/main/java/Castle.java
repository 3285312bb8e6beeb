/*
 * Starts the game by showing a CastlePanel in a titled window that is disposed on close and sized
 * by pack.
 */
import javax.swing.JFrame;

public class Castle 
{
// main method
    public static void main (String[] args)

    {
        JFrame frame = new JFrame ("Agha Castle");					// Title of game

        frame.setDefaultCloseOperation (JFrame.DISPOSE_ON_CLOSE);

        frame.getContentPane().add(new CastlePanel());

        frame.pack();
        frame.setVisible(true);
    }
}
