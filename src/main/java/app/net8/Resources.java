package app.net8;

/**
 * The labels and texts the screens show. load(set) reads them from the program's text resource
 * named by the set number (UpdateMidlet.readResource), one text a line, in the order the fields
 * are declared; a list of texts is one line with its items separated by '|'. A missing line
 * gives an empty text. The set is the language chosen on the language screen (its saved row,
 * TitleScreen.randomGround), or the one given while none is saved.
 */
public class Resources {
   public static String aboutText;
   public static String acceptText;
   public static String accountText;
   public static String backLabel;
   public static String backText;
   public static String cancelText;
   public static String checkedText;
   public static String closeLabel;
   public static String codePrompt;
   public static String confirmLabel;
   public static String confirmNameText;
   public static String confirmNumberText;
   public static String confirmPasswordText;
   public static String confirmText;
   public static String connectingText;
   public static String continueText;
   public static String debugText;
   public static String defaultHost;
   public static String deleteLabel;
   public static String disableOptionText;
   public static String emptyInputText;
   public static String emptyNameText;
   public static String emptyPasswordText;
   public static String emptyRetypeText;
   public static String enableOptionText;
   public static String exitLabel;
   public static String exitQuestionText;
   public static String exitText;
   public static String guestWarning;
   public static String guideText;
   public static String helpText;
   public static String infoText;
   public static String invalidAmountText;
   public static String invalidCharText;
   public static String invalidCountText;
   public static String invalidNumberText;
   public static String labelA;
   public static String labelH;
   public static String labelText;
   public static String labelW;
   public static String loggingInText;
   public static String markerLegend;
   public static String menuText;
   public static String nameNoticeText;
   public static String namePromptText;
   public static String newEntryLabel;
   public static String newTabText;
   public static String nextLabel;
   public static String noLabel;
   public static String notNumberText;
   public static String okLabel;
   public static String passwordCaption;
   public static String passwordMismatchText;
   public static String passwordText;
   public static String pendingText;
   public static String playLabel;
   public static String playText;
   public static String proceedText;
   public static String registerText;
   public static String restartText;
   public static String retypeCaption;
   public static String retypeText;
   public static String rulesText;
   public static String selectLabel;
   public static String selectText;
   public static String sendLabel;
   public static String sendingText;
   public static String serverText;
   public static String shortNameText;
   public static String soundQuestionText;
   public static String switchMapText;
   public static String tipsText;
   public static String titleText;
   public static String tooShortText;
   public static String uncheckedText;
   public static String usernameCaption;
   public static String usernameText;
   public static String valueTooSmallText;
   public static String waitText;
   public static String yesLabel;
   public static String[] firstTabTexts;
   public static String[] fourthTabTexts;
   public static String[] infoLabels;
   public static String[] menuItems;
   public static String[] registerConfirmParts;
   public static String[] secondTabTexts;
   public static String[] thirdTabTexts;
   public static String[] tipLines;
   public static String emptyText;
   public static String monthUnit;
   public static String weekUnit;
   public static String dayUnit;
   public static String hourUnit;
   public static String minuteUnit;
   public static String firstIcon;
   public static String secondIcon;
   public static String titleImage;
   public static String worldMapText;
   /** The title and the field labels of TrainSettings. */
   public static String[] trainLabels;
   public static int loadedSet;
   public static String chatText;
   public static String chatTabsText;
   public static String profileText;
   public static String languageText;
   public static String blockListText;
   public static String filterListText;
   public static String linkText;
   public static String soundText;

   static {
      Static.regClass(19);
   }

   public static void load(int set) {
      int saved = TitleScreen.randomGround();
      loadedSet = set = saved >= 0 ? saved : set;
      String[] lines = Network.split(UpdateMidlet.readResource(String.valueOf(set)), "\n");
      int i = 0;
      aboutText = next(lines, i++);
      acceptText = next(lines, i++);
      accountText = next(lines, i++);
      backLabel = next(lines, i++);
      backText = next(lines, i++);
      cancelText = next(lines, i++);
      checkedText = next(lines, i++);
      closeLabel = next(lines, i++);
      codePrompt = next(lines, i++);
      confirmLabel = next(lines, i++);
      confirmNameText = next(lines, i++);
      confirmNumberText = next(lines, i++);
      confirmPasswordText = next(lines, i++);
      confirmText = next(lines, i++);
      connectingText = next(lines, i++);
      continueText = next(lines, i++);
      debugText = next(lines, i++);
      defaultHost = next(lines, i++);
      deleteLabel = next(lines, i++);
      disableOptionText = next(lines, i++);
      emptyInputText = next(lines, i++);
      emptyNameText = next(lines, i++);
      emptyPasswordText = next(lines, i++);
      emptyRetypeText = next(lines, i++);
      enableOptionText = next(lines, i++);
      exitLabel = next(lines, i++);
      exitQuestionText = next(lines, i++);
      exitText = next(lines, i++);
      guestWarning = next(lines, i++);
      guideText = next(lines, i++);
      helpText = next(lines, i++);
      infoText = next(lines, i++);
      invalidAmountText = next(lines, i++);
      invalidCharText = next(lines, i++);
      invalidCountText = next(lines, i++);
      invalidNumberText = next(lines, i++);
      labelA = next(lines, i++);
      labelH = next(lines, i++);
      labelText = next(lines, i++);
      labelW = next(lines, i++);
      loggingInText = next(lines, i++);
      markerLegend = next(lines, i++);
      menuText = next(lines, i++);
      nameNoticeText = next(lines, i++);
      namePromptText = next(lines, i++);
      newEntryLabel = next(lines, i++);
      newTabText = next(lines, i++);
      nextLabel = next(lines, i++);
      noLabel = next(lines, i++);
      notNumberText = next(lines, i++);
      okLabel = next(lines, i++);
      passwordCaption = next(lines, i++);
      passwordMismatchText = next(lines, i++);
      passwordText = next(lines, i++);
      pendingText = next(lines, i++);
      playLabel = next(lines, i++);
      playText = next(lines, i++);
      proceedText = next(lines, i++);
      registerText = next(lines, i++);
      restartText = next(lines, i++);
      retypeCaption = next(lines, i++);
      retypeText = next(lines, i++);
      rulesText = next(lines, i++);
      selectLabel = next(lines, i++);
      selectText = next(lines, i++);
      sendLabel = next(lines, i++);
      sendingText = next(lines, i++);
      serverText = next(lines, i++);
      shortNameText = next(lines, i++);
      soundQuestionText = next(lines, i++);
      switchMapText = next(lines, i++);
      tipsText = next(lines, i++);
      titleText = next(lines, i++);
      tooShortText = next(lines, i++);
      uncheckedText = next(lines, i++);
      usernameCaption = next(lines, i++);
      usernameText = next(lines, i++);
      valueTooSmallText = next(lines, i++);
      waitText = next(lines, i++);
      yesLabel = next(lines, i++);
      firstTabTexts = list(next(lines, i++), 2);
      fourthTabTexts = list(next(lines, i++), 2);
      infoLabels = list(next(lines, i++), 2);
      menuItems = list(next(lines, i++), 1);
      registerConfirmParts = list(next(lines, i++), 2);
      secondTabTexts = list(next(lines, i++), 2);
      thirdTabTexts = list(next(lines, i++), 4);
      tipLines = list(next(lines, i++), 1);
      emptyText = next(lines, i++);
      monthUnit = next(lines, i++);
      weekUnit = next(lines, i++);
      dayUnit = next(lines, i++);
      hourUnit = next(lines, i++);
      minuteUnit = next(lines, i++);
      firstIcon = next(lines, i++);
      secondIcon = next(lines, i++);
      titleImage = next(lines, i++);
      worldMapText = next(lines, i++);
      chatText = next(lines, i++);
      chatTabsText = next(lines, i++);
      profileText = next(lines, i++);
      languageText = next(lines, i++);
      blockListText = next(lines, i++);
      filterListText = next(lines, i++);
      trainLabels = list(next(lines, i++), 7);
      linkText = next(lines, i++);
      soundText = next(lines, i++);
   }

   // A list whose line is missing still holds the entries its callers read, all blank.
   private static String[] list(String line, int count) {
      String[] items = Network.split(line, "|");
      if (items.length >= count) {
         return items;
      }
      String[] padded = new String[count];
      for (int i = 0; i < count; i++) {
         padded[i] = i < items.length ? items[i] : "";
      }
      return padded;
   }

   private static String next(String[] lines, int index) {
      return index < lines.length ? lines[index].trim() : "";
   }
}
