package ru.valvario.video.ui.watching

//  Default, Fullscreen в этих состояниях только воспроизводим, и Pip мы в них не попадаем,только переходим (в настройках приложения включаем/отключаем)
//  PipUnspecified - возврат из пип скорее всего мы меняем состояние на Default, поэтому запоминаем что мы вышли из пип таким способом
//  PipFromDefault - если смахнули в пип и до этго мы были в дефолтом, то вернемся кнопкой назад в дефолт
//  PipFromFullscreen - если смахнули в пип и до этго мы были во фуллскрине, то вернемся кнопкой назад во фуллскрин
enum class VideoState { Default, Fullscreen, PipUnspecified, PipFromDefault, PipFromFullscreen }
