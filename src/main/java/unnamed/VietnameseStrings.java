package unnamed;

import calrarel.CalraRel;

/**
 * The second language table. The code treats this language as Vietnamese (the login sends "vn"
 * when it is chosen, and server texts are Vietnamese), so the texts are Vietnamese written without
 * diacritics, which every phone font can draw.
 */
public final class VietnameseStrings extends Strings {
    static {
        CalraRel.classLoaded("ArabicStrings");
    }

    public VietnameseStrings() {
        // Common dialog buttons; many dialogs pair okLabel or yesLabel with cancelLabel.
        okLabel = "Dong y";
        applyLabel = "Ap dung";
        backLabel = "Quay lai";
        cancelLabel = "Huy";
        closeLabel = "Dong";
        confirmLabel = "Xac nhan";
        noLabel = "Khong";
        proceedLabel = "Tiep tuc";
        sendLabel = "Gui";
        yesLabel = "Co";

        // Commands of the MIDP forms; the listeners tell them apart by label, so each text must
        // differ from the others on its form.
        back = "Tro ve";
        cancel = "Huy bo";
        copyLabel = "Sao chep";
        deleteLabel = "Xoa";
        done = "Xong";
        forwardLabel = "Tin sau";
        backwardLabel = "Tin truoc";
        more = "Xem them";
        no = "Khong";
        ok = "OK";
        pasteLabel = "Dan";
        pause = "Tam dung";
        play = "Phat";
        replyTitle = "Gui den so may";
        stop = "Dung";
        typeTitle = "Tra loi";
        yes = "Co";

        // Media player texts; the status line reads playPrefix, then the play label in quotes, then
        // playSuffix.
        errorText = "Khong the phat tep nay.";
        messageLabel = "So dien thoai";
        playPrefix = "Nhan";
        playSuffix = "de bat dau.";

        // Alerts of the reply and message boxes, shown above the box they came from.
        alertTitle = "Thong bao";
        emptyMessageText = "Hay nhap so dien thoai.";
        emptyText = "Hay nhap tin nhan.";
        queuedText = "Tin nhan cua ban dang duoc gui.";
        sendFailedText = "Gui khong thanh cong. Hay thu lai.";
        sendingText = "Dang gui...";
        sentText = "Da gui thanh cong.";

        // Sign-in screen; the titles get a space and the network name appended.
        accountChoiceTitle = "Dang ky tai khoan moi?";
        accountLabel = "Tai khoan moi";
        accountTitle = "Tai khoan";
        enterNameTitle = "Chon ten dang nhap";
        exitLabel = "Thoat";
        homeLabel = "Trang chu";
        layoutLabel = "Cong cu";
        loadingYahooIcon = "Dang tai...";
        loginLabel = "Dang nhap";
        logoutLabel = "Dang xuat";
        passLabel = "Mat khau";
        passTitle = "Mat khau";
        passwordRequiredMsg = "Hay nhap mat khau.";
        refreshLabel = "Lam moi";
        reloadLabel = "Tai lai";
        rememberPassLabel = "Nho mat khau";
        rememberUserLabel = "Nho ten dang nhap";
        saveLabel = "Luu";
        selectAccountTitle = "Dang nhap bang tai khoan nay?";
        sessionLabel = "Tiep tuc phien";
        shortNameMsg = "Ten phai co it nhat 8 ky tu.";
        userLabel = "Ten dang nhap";
        userRequiredMsg = "Hay nhap ten dang nhap.";
        userTitle = "Ten dang nhap";

        // SMS requests started from the sign-in screen; their replies arrive later, so the texts
        // only confirm the sending.
        doneMessage = "Yeu cau da duoc gui. Hay cho tin tra loi.";
        meDialogTitle = "Nhap tin nhan cua ban";
        meLabel = "Tin nhan SMS";
        meSuccessMsg = "Yeu cau SMS cua ban da duoc gui.";
        xtDialogTitle = "Nhap ma xac thuc";
        xtLabel = "Xac thuc";
        xtMessage = "Yeu cau xac thuc da duoc gui.";
        xtTooShortMsg = "Ma phai co it nhat 4 ky tu.";

        // Registration dialog; its checks run in the order of these messages.
        fieldRequiredMsg = "Hay dien day du cac o.";
        passwordMismatchMsg = "Mat khau nhap lai khong khop.";
        passwordTooShortMsg = "Mat khau phai co it nhat 6 ky tu.";
        pleaseWaitMsg = "Vui long cho...";
        registerTitle = "Dang ky";

        // Account lock dialog; the code adds a space after defaultLockText but no spaces or
        // punctuation around lockDateJoiner and lockTextSuffix, so these carry their own.
        defaultLockText = "Tai khoan cua ban bi khoa den ngay";
        lockDateJoiner = ". Bi khoa den ngay ";
        lockTextSuffix = ". Ban co muon mo khoa ngay?";
        unlockLabel = "Mo khoa";
        unlockedText = "Tai khoan cua ban da duoc mo khoa.";

        // Chat list screen; newChatTitle and mobilePrefix get a space and a number appended,
        // invitationText a space and the sender.
        chatExistsText = "Cuoc tro chuyen nay da duoc mo.";
        chatListTitle = "Tro chuyen";
        clearChatsLabel = "Dong tat ca";
        closeChatLabel = "Dong chat";
        invitationText = "Ban nhan duoc loi moi tro chuyen tu";
        menuLabel = "Menu";
        mobilePrefix = "Di dong";
        newChatTitle = "Nhom chat";
        olaListLabel = "Danh sach ban";
        shortcutsLabel = "Loi tat";
        slotListFooter = "--- Het tin nhan da luu ---";

        // Contact menu; the code appends " = KEN" to the add and remove items, and the two nick
        // labels also name the block items without it, so they must read well both ways.
        addEnteredLabel = "Them theo nick";
        addSelectedLabel = "Them nick dang chon";
        enterContactTitle = "Nhap nick:";
        enteredContactLabel = "Nick khac";
        faqLabel = "Hoi dap";
        selectedContactLabel = "Nick dang chon";

        // Friends and chat window dialogs; kickTitle and inviteTitle get " @" and the ID appended,
        // flagsTitle a space and the ID.
        addedOk = "Da them thanh cong.";
        alreadyAdded = "Nick nay da co trong danh sach.";
        flagsTitle = "Quyen cua";
        inviteLabel = "Moi";
        inviteTitle = "Moi";
        kickTitle = "Duoi";
        nameRequired = "Hay nhap nick.";
        offlineSuffix = "dang offline.";
        processingText = "Dang xu ly...";
        promptText = "Nhap ly do:";
        promptTitle = "Ly do";
        removeTitle = "Xoa nguoi ban nay?";
        removedMessage = "Da xoa ban.";
        addFriendTitle = "Them ban";
        startChatLabel = "Chat theo ID";
        newGroupLabel = "Nhom moi";
        renameLabel = "Doi ten";
        requestsLabel = "Loi moi ket ban";
        requestText = "muon them ban vao danh sach.";
        myPageLabel = "Trang cua toi";
        yahooListLabel = "Danh sach Yahoo";
        onlineNowLabel = "Ai dang truc tuyen";
        followLabel = "Theo doi";
        browserLabel = "Trinh duyet";
        locationLabel = "Vi tri cua toi";
        moveLabel = "Chuyen nhom";
        saveAliasLabel = "Luu biet danh";
        rankingLabel = "Xep hang";
        awayLabel = "Vang mat";
        busyLabel = "Ban";
        availableLabel = "San sang";
        friendLabel = "Ban be";
        presenceLabel = "Hien thi toi la";
        listsLabel = "Danh sach";
        findInListLabel = "Tim trong danh sach";
        removeNowLabel = "Xoa ban";
        blockLabel = "Chan";
        permStatusLabel = "Thay toi truc tuyen";
        permMessageLabel = "Duoc nhan tin cho toi";
        permProfileLabel = "Xem ho so cua toi";
        sendChoiceTitle = "Gui tin nhan hen gio nay?";
        timedDisabledText = "Tin nhan hen gio chua duoc bat.";
        notReadyText = "Hay kich hoat VIP de dung tinh nang nay.";
        chatNumberLabel = "So nhom chat";
        inviteTextLabel = "Loi nhan";
        timedLabel = "Tin nhan hen gio";
        nudgeLabel = "Ola!!!";
        leaveLabel = "Roi di";
        endChatLabel = "Ket thuc chat";
        disconnectLabel = "Ngat ket noi";

        // Channel dialogs; the name field starts with "#", and purchasePrefix gets ":" appended.
        buyTitle = "Gui yeu cau vao kenh?";
        blockTitle = "Den kenh";
        channelCreatedText = "Da gui yeu cau tao kenh.";
        createChannelTitle = "Tao kenh";
        invalidChannelText = "Chi dung chu cai, chu so, dau cham va gach duoi.";
        joinChannelTitle = "Vao kenh";
        listTitle = "Roi khoi kenh nay?";
        purchasePrefix = "Loi nhan cua ban";
        removeConfirmText = "Xoa kenh nay?";
        requestTitle = "Nhap tin nhan";
        shareDialogTitle = "Chia se voi ban be";
        shareUnavailableText = "Khong the chia se luc nay.";
        shortChannelText = "Ten kenh phai co it nhat 5 ky tu.";
        // Commands of a channel's menu.
        channelsLabel = "Kenh chat";
        directoryLabel = "Tat ca cac kenh";
        rejoinLabel = "Vao lai";
        ownChannelLabel = "Kenh cua toi";
        askJoinLabel = "Xin vao kenh";
        leaveAllLabel = "Roi tat ca cac kenh";
        sortLabel = "Moi nhat truoc";
        filterLabel = "Chi nguoi khac";
        focusLabel = "Chon dong";
        aboutLabel = "Gioi thieu";
        unmarkLabel = "Bo danh dau";
        showAllLabel = "Hien tat ca";
        hideMembersLabel = "An thanh vien";

        // Game lobby dialogs; the prompts get a space, a name and "?" appended, deletePrompt an ID
        // and deleteSuffix.
        addLabel = "Them";
        addPlayerTitle = "Them nguoi choi";
        alreadyChallengedMsg = "Dang co mot loi thach dau voi nguoi choi nay.";
        challengePrompt = "Nhan loi thach dau cua";
        declinePrompt = "Huy thach dau voi";
        deletePrompt = "Xoa";
        deleteSuffix = "khoi danh sach?";
        deleteYesLabel = "Xoa";
        emptyNameMsg = "Hay nhap ten.";
        groupExistsMsg = "Nhom nay da ton tai.";
        groupNameEmptyMsg = "Hay nhap ten nhom.";
        joinRoomTitle = "Vao phong";
        nameEmptyMsg = "Ten khong duoc de trong.";
        nameExistsMsg = "Ten nay da co nguoi dung.";
        nameTitle = "Nhap ten";
        playerNameEmptyMsg = "Hay nhap ten nguoi choi.";

        // Board overlays and hints; disabledMessage is drawn under the quoted tag.
        disabledMessage = "chua san sang.";
        hiddenMessage = "Noi dung nay dang bi an.";
        hiddenTitle = "Da an";
        labelsHiddenMessage = "Da an nhan";
        labelsShownMessage = "Da hien nhan";
        lockedMessage = "Muc nay dang bi khoa.";
        lockedTitle = "Da khoa";
        // The board game's menus; gameLabel is the main screen's row, the profile texts get a
        // space and a name appended.
        gameLabel = "Choi co";
        boardLabel = "Ban co";
        profileLabel = "Ho so";
        statsLabel = "Thong ke";
        startLabel = "Bat dau";
        resumeLabel = "Tiep tuc van";
        newGameLabel = "Van moi";
        loadLabel = "Mo lai";
        undoLabel = "Di lai";
        playerLabel = "Nguoi choi";
        opponentLabel = "Doi thu";
        movesLabel = "So nuoc:";
        yourTurnText = "Den luot ban";
        waitTurnText = "Den luot doi thu";
        noGameText = "Chua co van nao.";

        // Main menu buttons, built once when the menu class loads.
        actionLabel = "Thao tac";
        doneLabel = "Xong";
        finishLabel = "Ket thuc";
        helpLabel = "Tro giup";
        infoLabel = "Thong tin";
        listLabel = "Danh ba";
        nextLabel = "Tiep";
        optionsLabel = "Tuy chon";
        rateLabel = "Danh gia";
        retryLabel = "Thu lai";
        settingsLabel = "Cai dat";
        shareLabel = "Chia se";
        skipLabel = "Bo qua";
        vipLabel = "VIP";
        writeLabel = "Nhan tin";

        // Main menu dialogs and prices; the code appends a space, the amount and " Ken" to the
        // price texts.
        chooseServerTitle = "Chon may chu";
        confirmText = "Tai xuong ngay?";
        confirmTitle = "Xac nhan";
        connectingText = "Dang ket noi...";
        exitTitle = "Ban co muon thoat?";
        greeting = "Nguoi nhan:";
        greetingSuffix = "moi tin nhan.";
        menuTitle = "Chon ban de tro chuyen";
        noMenuText = "Danh sach cua ban dang trong.";
        noServers = "Khong tim thay may chu.";
        optionLabel = "Thay doi";
        priceLabel = "Gia";
        priceLabel1 = "Gia vao:";
        priceLabel2 = "Gia hien tai:";
        retryTitle = "Thu lai lan nua";
        settingsTitle = "Thay doi cai dat?";
        statusText = "Dang mo cuoc tro chuyen...";
        titleSuffix = "Tiep tuc?";

        // Exit confirmation of the main screen.
        exitConfirmText = "Thoat chuong trinh ngay?";
        exitNoLabel = "O lai";
        exitYesLabel = "Thoat";

        // Settings screen; option texts share a narrow selector, so they stay short.
        blinkLabel = "Nhap nhay";
        difficultyLabel = "Do kho";
        difficultyValue1 = "De";
        difficultyValue2 = "Vua";
        difficultyValue3 = "Kho";
        difficultyValue4 = "Rat kho";
        disabledText = "Khong";
        enabledText = "Co";
        fullscreenLabel = "Toan man hinh";
        gridLabel = "Luoi";
        hapticsLabel = "Rung";
        hintsLabel = "Goi y";
        languageLabel = "Ngon ngu";
        languageName1 = "Tieng Viet";
        languageName2 = "English";
        modeLabel = "Hien thi";
        modeValue1 = "Mot cot";
        modeValue2 = "Hai cot";
        musicLabel = "Nhac nen";
        offText = "Tat";
        onText = "Bat";
        resetLabel = "Dat lai";
        rotationLabel = "Xoay";
        rotationValue1 = "Tu dong";
        rotationValue2 = "Co dinh";
        shadowLabel = "Bong";
        soundEffectsLabel = "Hieu ung";
        soundEffectsValue1 = "Bat";
        soundEffectsValue2 = "Tat";
        soundLabel = "Am thanh";
        textLabel = "Chu";
        textMessage = "Da cap nhat hien thi chu.";
        themeLabel = "Giao dien";
        themeMessage = "Hay khoi dong lai chuong trinh de ap dung thay doi.";
        themeOption1 = "Co dien";
        themeOption2 = "Hien dai";

        // VIP and payment; the payment alert reads priceLabel, ": ", the price, ". " and
        // confirmSuffix.
        confirmSuffix = "Ban co muon tiep tuc?";
        defaultOptionLabel = "Thuong";
        missingFieldText = "Hay dien day du thong tin.";
        paymentDoneText = "Yeu cau da duoc gui. Cam on ban.";
        requestSentMessage = "Yeu cau cua ban da duoc gui.";
        vipActivatedMessage = "VIP da duoc kich hoat.";
        vipMenuTitle = "VIP";
        vipOptionLabel = "Tuy chon VIP";
        vipPurchaseMessage = "Yeu cau VIP da duoc gui. Hay cho xac nhan.";
        buyVipSmsLabel = "Mua VIP bang tin nhan";
        buyVipKenLabel = "Mua VIP bang Ken";
        activateVipLabel = "Kich hoat bieu tuong VIP";
        napLabel = "Nap Ken";
        napHistoryLabel = "Lich su nap Ken";
        catalogueLabel = "Danh muc";

        // Messages sent from the file list and from the SMS forms.
        messageSent = "Da gui tin nhan.";
        sentMessage = "Tin nhan cua ban da duoc gui.";

        // Files and links; overwritePrompt gets a space, the quoted file name and "?" appended.
        cannotOpenLink = "Khong the mo lien ket nay.";
        // The help screen's rows; hotlineLabel gets " 1" or " 2" appended.
        supportLabel = "Ho tro";
        homePageLabel = "Trang chu";
        websiteLabel = "Trang web";
        hotlineLabel = "Goi duong day nong";
        downloadDoneText = "Da bat dau tai xuong.";
        emptyNameMessage = "Hay nhap ten tep.";
        fileAccessDenied = "Khong duoc phep truy cap tep.";
        fileOpenFailed = "Khong the mo tep.";
        filesTitle = "Tep";
        captionPrompt = "Chu thich:";
        fileNameLabel = "Ten tep";
        fileSaved = "Da luu tep.";
        openLabel = "Mo";
        favoriteLabel = "Giu lai";
        acceptLabel = "Nhan";
        rejectLabel = "Tu choi";
        textCommand = "Tin nhan";
        sendPhotoLabel = "Gui anh";
        sendFileLabel = "Gui tep";
        forgetLabel = "Bo giu";
        invalidCharsMessage = "Chi dung chu cai, chu so va khoang trang.";
        openLinkConfirm = "Mo lien ket nay bang trinh duyet?";
        openLinkPrompt = "Chuong trinh se dong de mo lien ket nay. Tiep tuc?";
        overwritePrompt = "Ghi de";
        platformErrorMessage = "May cua ban khong the thuc hien cuoc goi nay.";

        // Terms of use, shown before the first start.
        declineLabel = "Tu choi";
        termsBody =
                "Khi dung chuong trinh nay, ban dong y tuan thu quy dinh cua dich vu, khong gui "
                + "tin rac hay noi dung xuc pham, va tra phi cho cac dich vu co phi ma ban chon.";
        termsLink = "Toi dong y";
        termsMessage = "Hay doc dieu khoan truoc khi tiep tuc.";
        termsTitle = "Dieu khoan su dung";

        // Info, server and status texts; serverLabel gets ": " and the server name appended,
        // nameLabel and greetingLabel a space and a name.
        cacheClearedText = "Da xoa bo nho dem.";
        closedTooltip = "Da dong";
        defaultLabel = "Mac dinh";
        greetingLabel = "Xin chao";
        infoText = "Ban dang offline.";
        infoTitle = "Thong tin";
        invalidInput = "Noi dung qua ngan.";
        mediaTitle = "Tep media";
        nameLabel = "Ten:";
        resetDoneText = "Da dat lai.";
        serverLabel = "Ten";
        serverListLabel = "Danh sach may chu";
        serverTitle = "May chu";
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ArabicStrings");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
