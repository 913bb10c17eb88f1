/*
 * Runs one entry of a message's popup menu. For an "openphoto" entry, it first gathers the kind-1
 * media URLs of every MessageItem on the owner's navigator into Ui.photoUrls, with Ui.photoIndex
 * pointing at this entry's URL. It then opens the entry through Ui.openMenuItem and sets one
 * GameConfig flag chosen by the action name.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuAction implements Action
{
    private MessageItem owner;
    private final MenuItem[] items;
    private final int index;

    MenuAction(final MessageItem aOwner,
            final MenuItem[] aItems, final int aIndex)
    {
        owner = aOwner;
        items = aItems;
        index = aIndex;
    }

    public final void run()
    {
        if (items[index].getAction().equals("openphoto"))
        {
              // Any exception while gathering URLs is swallowed, so the menu entry is still opened
              // below.
              try
              {
                                if (owner.navigator != null &&
                                    owner.navigator.getComponents() != null)
                                {
                                    // This local list shadows the items field, which is why the
                                    // field is reached as this.items below.
                                    final ItemList items = new ItemList();

                                    for (int i = 0;
                                         i < owner.navigator.getComponents().length;
                                         ++i)
                                    {
                                      if (owner.navigator.getComponents()[i] instanceof MessageItem)
                                      {
                                        final MessageItem m =
                                                  (MessageItem) owner.navigator.getComponents()[i];

                                        if (m.getMessageData() != null &&
                                              m.getMessageData().mediaUrl != null && 
                                            m.getMessageData().mediaKind == 1
                                            )
                                          items.add(m.getMessageData().mediaUrl);
                                      }
                                    }
                                    // The shared list is filled only when there are two or more
                                    // photos; with one or none it is cleared.
                                    if (items.size() > 1)
                                    {
                                        Ui.photoUrls = new String[items.size()];
                                        for (int i = 0; i < items.size(); ++i)
                                        {
                                            Ui.photoUrls[i] =
                                                    (String) items.elementAt(i);

                                            // If no URL matches, photoIndex keeps its previous
                                            // value.
                                            if (Ui.photoUrls[i].equals(this.items[index].getData().mediaUrl))
                                            {
                                                Ui.photoIndex = i;
                                            }
                                        }
                                        Ui.currentPhotoUrl = this.items[index].getData().mediaUrl;

                                    }
                                    else
                                    {
                                      Ui.clearPhotoUrls();
                                    }
                                }
              }
              catch (final Exception e)
              {
              }
        }

        Ui.openMenuItem(items[index], Ui.getCurrent(),
                                  false);
        // The flags are set only after the entry is opened, and only for the three media actions.
        if (items[index].getAction().equals("openphoto"))
          GameConfig.debugMode = true;
        else if (items[index].getAction().equals("openvideo"))
          GameConfig.connected = true;
        else if (items[index].getAction().equals("openaudio"))
          GameConfig.confirmExit = true;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bbw");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

    static
    {
        CalraRel.classLoaded("bbw");
    }
}
